/*
 * Wraps appointment, journey and check-in REST calls in asynchronous Retrofit requests and funnels
 * each outcome into one OnCallbackListener. The constructor decides once which HTTP client to use.
 * Every public method then creates an ApiService proxy from the shared Retrofit instance, enqueues
 * one call and routes the result by status. Each callback repeats the same routing: 200 with a
 * parsed body goes to onResponse, and 200 without one goes to onBodyError or onBodyErrorIsNull. A
 * 401 clears the stored API token and then calls onTokenExpire, any other status goes to
 * onRequestError with a message from Utility, and transport failures go to onFailure.
 */
package com.welnozo.hosplatform.service;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.welnozo.hosplatform.activity.appointment.DAOSendPostpone;
import com.welnozo.hosplatform.activity.appointment.body.BodyGetAnswerHistory;
import com.welnozo.hosplatform.activity.appointment.body.BodySendPostpone;
import com.welnozo.hosplatform.activity.appointment.dao.DAOGetAnswerHistory;
import com.welnozo.hosplatform.activity.journey.JourneyBody;
import com.welnozo.hosplatform.activity.journey.JourneyListDao;
import com.welnozo.hosplatform.body.AppointmentDetailBody;
import com.welnozo.hosplatform.body.AppointmentListBody;
import com.welnozo.hosplatform.body.CheckInLogBody;
import com.welnozo.hosplatform.body.CheckinVerifyBody;
import com.welnozo.hosplatform.body.ClinicCodeResponseBody;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AppointmentDetailResponse;
import com.welnozo.hosplatform.model.AppointmentListResponse;
import com.welnozo.hosplatform.model.CheckInConfigModel;
import com.welnozo.hosplatform.model.CheckInLogModel;
import com.welnozo.hosplatform.model.CheckInQuestionAnswerModel;
import com.welnozo.hosplatform.model.CheckinVerifyResponseModel;
import com.welnozo.hosplatform.model.ClinicCodeResponseModel;
import com.welnozo.hosplatform.util.ErrorParser;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no per-request state beyond the shared Retrofit instance, so one manager can have several
 * calls in flight at once, each reporting to the listener passed with it.
 */
public class AppointmentConnectionManager {

    /**
     * Context used to build the DefaultHeader client and, on a 401, the Utility that clears the
     * token and the ErrorParser that reads the error body. It is kept for the manager's lifetime,
     * so callbacks that arrive later still use it.
     */
    private Context mCtx;
    /**
     * Built once in the constructor with Gson conversion and never reassigned, so the client
     * choice made at construction applies to every call this manager makes.
     */
    private Retrofit retrofit;

    /**
     * bearerToken selects the HTTP client. False leaves Retrofit on its default client, and true
     * installs the client built by DefaultHeader from the same context. Both branches pass the
     * same base URL through Utility.serverUrl, so the flag changes only the client, not the
     * endpoint.
     */
    public AppointmentConnectionManager(Context mCtx, boolean bearerToken){

        this.mCtx = mCtx;
        if(!bearerToken)
            this.retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://care-portal.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        else
            this.retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://care-portal.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new DefaultHeader(mCtx).header().build())
                    .build();
    }

    /**
     * Posts the journey body through ApiService.getJourney and reports a JourneyListDao. The
     * method returns at once, and the result arrives later in exactly one of the callback methods
     * below.
     */
    public void callGetJourney(JourneyBody journeyBody, OnCallbackListener listener){
        // A fresh proxy is created on each call. It is backed by the shared retrofit, so it uses
        // the same client and converter chosen in the constructor.
        ApiService api = this.retrofit.create(ApiService.class);
        api.getJourney(journeyBody).enqueue(new Callback<JourneyListDao>() {
            // On Android, Retrofit runs these callbacks on the main thread, so listener methods
            // run there as well.
            @Override
            public void onResponse(Call<JourneyListDao> call, Response<JourneyListDao> response) {
                // Only exactly 200 counts as success. A 201 or 204, for example, skips this branch
                // and falls to the last else, where checkHttpStatusCode turns the code into a
                // message for onRequestError.
                if(response.code() == 200){
                    JourneyListDao body = response.body();
                    // A 200 can still leave body null, for example when the payload is empty. This
                    // case is split by whether Retrofit kept an error body, so the listener can
                    // tell the two situations apart.
                    if(body == null){
                        ResponseBody errorBody = response.errorBody();
                        if(errorBody != null)
                            listener.onBodyError(errorBody);
                        else
                            listener.onBodyErrorIsNull();
                    } else {
                        // The Call is passed along with the body, so the listener receives the
                        // request that produced this result.
                        listener.onResponse(call, body);
                    }
                } else if(response.code() == 401){
                    // The stored token is cleared before onTokenExpire fires, so anything the
                    // listener does in response already sees no stored token. The server's error
                    // text is extracted by ErrorParser and handed over.
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    // checkHttpStatusCode is given only the numeric code, so this Utility is built
                    // without the context.
                    Utility utility = new Utility();
                    String messageError = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(messageError);
                }
            }

            @Override
            public void onFailure(Call<JourneyListDao> call, Throwable t) {
                // Reached when there is no usable HTTP response at all, such as a network error or
                // a body Gson could not convert. The Throwable is forwarded unchanged, and none of
                // the status branches run.
                listener.onFailure(t);
            }
        });
    }

    /**
     * Takes the same request and response types as callGetAppointmentList but goes through
     * ApiService.getAppointmentListAll. Result routing is identical, so the only difference
     * between the two is the endpoint.
     */
    public void callGetAppointmentListAll(AppointmentListBody appointmentListBody, OnCallbackListener listener){
        ApiService api = this.retrofit.create(ApiService.class);
        api.getAppointmentListAll(appointmentListBody).enqueue(new Callback<AppointmentListResponse>() {
            @Override
            public void onResponse(Call<AppointmentListResponse> call, Response<AppointmentListResponse> response) {

                // Success, 401 and other codes are routed exactly as in callGetJourney.
                if(response.code() == 200){
                    AppointmentListResponse body = response.body();
                    if(body == null){
                        ResponseBody errorBody = response.errorBody();
                        if(errorBody != null)
                            listener.onBodyError(errorBody);
                        else
                            listener.onBodyErrorIsNull();
                    } else {
                        listener.onResponse(call, body);
                    }
                } else if(response.code() == 401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    Utility utility = new Utility();
                    String messageError = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(messageError);
                }
            }

            @Override
            public void onFailure(Call<AppointmentListResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Sends the AppointmentListBody through ApiService.getAppointmentList and reports an
     * AppointmentListResponse through the same status routing as the other methods.
     */
    public void callGetAppointmentList(AppointmentListBody appointmentListBody, OnCallbackListener listener){

        ApiService api = this.retrofit.create(ApiService.class);
        api.getAppointmentList(appointmentListBody).enqueue(new Callback<AppointmentListResponse>() {
            @Override
            public void onResponse(Call<AppointmentListResponse> call, Response<AppointmentListResponse> response) {
                // A 200 with a parsed list goes to onResponse. Any other code never reaches the
                // listener's success path, even if the server sent a list.
                if (response.code() == 200){
                    AppointmentListResponse body = response.body();
                    if(body == null){
                        ResponseBody errorBody = response.errorBody();
                        if(errorBody != null)
                            listener.onBodyError(errorBody);
                        else
                            listener.onBodyErrorIsNull();
                    } else {
                        listener.onResponse(call, body);
                    }
                } else if (response.code() == 401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    Utility utility = new Utility();
                    String messageError = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(messageError);
                }
            }

            @Override
            public void onFailure(Call<AppointmentListResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Fetches the detail of the appointment described by the body and reports an
     * AppointmentDetailResponse through onResponse.
     */
    public void callGetAppointmentLDetail(AppointmentDetailBody appointmentDetailBody, OnCallbackListener listener){

        ApiService api = this.retrofit.create(ApiService.class);
        Log.e("PARAMS", new Gson().toJson(appointmentDetailBody));
        api.getAppointmentDetail(appointmentDetailBody).enqueue(new Callback<AppointmentDetailResponse>() {
            @Override
            public void onResponse(Call<AppointmentDetailResponse> call, Response<AppointmentDetailResponse> response) {

                if(response.code() == 200){
                    AppointmentDetailResponse body = response.body();
                    if(body == null){
                        ResponseBody errorBody = response.errorBody();
                        if(errorBody != null)
                            listener.onBodyError(errorBody);
                        else
                            listener.onBodyErrorIsNull();
                    } else {
                        listener.onResponse(call, body);
                    }
                } else if(response.code() == 401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    Utility utility = new Utility();
                    String messageError = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(messageError);
                }
            }

            @Override
            public void onFailure(Call<AppointmentDetailResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Takes no request body. ApiService.getQuestionAnswer is called with no arguments, and the
     * result type is the same CheckInQuestionAnswerModel that callGetQuestionAnswerForHistory
     * reports, so one listener can handle both.
     */
    public void callGetQuestionAnswer(OnCallbackListener listener){
        ApiService api = this.retrofit.create(ApiService.class);
        api.getQuestionAnswer().enqueue(new Callback<CheckInQuestionAnswerModel>() {
            @Override
            public void onResponse(Call<CheckInQuestionAnswerModel> call, Response<CheckInQuestionAnswerModel> response) {
                if(response.code() == 200){

                    CheckInQuestionAnswerModel body = response.body();

                    if(body == null){
                        ResponseBody errorBody = response.errorBody();
                        if(errorBody != null)
                            listener.onBodyError(errorBody);
                        else
                            listener.onBodyErrorIsNull();
                    } else {
                        listener.onResponse(call, body);
                    }
                } else if(response.code() == 401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    Utility utility = new Utility();
                    String messageError = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(messageError);
                }
            }

            @Override
            public void onFailure(Call<CheckInQuestionAnswerModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Sends the clinic code body and reports a ClinicCodeResponseModel. Like every method here it
     * only enqueues, so the caller must wait for the listener rather than read a return value.
     */
    public void callGetClinicCodeResponse(ClinicCodeResponseBody clinicCodeResponseBody, OnCallbackListener listener){
        ApiService api = this.retrofit.create(ApiService.class);
        api.getClinicCodeResponse(clinicCodeResponseBody).enqueue(new Callback<ClinicCodeResponseModel>() {
            @Override
            public void onResponse(Call<ClinicCodeResponseModel> call, Response<ClinicCodeResponseModel> response) {
                if(response.code() == 200){

                    ClinicCodeResponseModel body = response.body();
                    if(body == null){
                        ResponseBody errorBody = response.errorBody();
                        if(errorBody != null)
                            listener.onBodyError(errorBody);
                        else
                            listener.onBodyErrorIsNull();
                    } else {
                        listener.onResponse(call, body);
                    }
                } else if(response.code() == 401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    Utility utility = new Utility();
                    String messageError = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(messageError);
                }
            }
            @Override
            public void onFailure(Call<ClinicCodeResponseModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Requests the check-in configuration with no body and reports a CheckInConfigModel on a 200.
     */
    public void callGetCheckInConfig(OnCallbackListener listener){
        ApiService api = this.retrofit.create(ApiService.class);
        api.getCheckInConfig().enqueue(new Callback<CheckInConfigModel>() {
            @Override
            public void onResponse(Call<CheckInConfigModel> call, Response<CheckInConfigModel> response) {
                if(response.code() == 200){

                    CheckInConfigModel body = response.body();
                    if(body == null){
                        ResponseBody errorBody = response.errorBody();
                        if(errorBody != null)
                            listener.onBodyError(errorBody);
                        else
                            listener.onBodyErrorIsNull();
                    } else {
                        listener.onResponse(call, body);
                    }
                } else if(response.code() == 401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    Utility utility = new Utility();
                    String messageError = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(messageError);
                }
            }

            @Override
            public void onFailure(Call<CheckInConfigModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Sends a CheckinVerifyBody and reports a CheckinVerifyResponseModel when the status is
     * exactly 200.
     */
    public void callGetCheckinVerify(CheckinVerifyBody checkinVerifyBody, OnCallbackListener listener){
        ApiService api = this.retrofit.create(ApiService.class);
        api.getCheckinVerify(checkinVerifyBody).enqueue(new Callback<CheckinVerifyResponseModel>() {
            @Override
            public void onResponse(Call<CheckinVerifyResponseModel> call, Response<CheckinVerifyResponseModel> response) {
                if(response.code() == 200){

                    CheckinVerifyResponseModel body = response.body();
                    if(body == null){
                        ResponseBody errorBody = response.errorBody();
                        if(errorBody != null)
                            listener.onBodyError(errorBody);
                        else
                            listener.onBodyErrorIsNull();
                    } else {
                        listener.onResponse(call, body);
                    }
                } else if(response.code() == 401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    Utility utility = new Utility();
                    String messageError = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(messageError);
                }
            }

            @Override
            public void onFailure(Call<CheckinVerifyResponseModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Sends a CheckInLogBody and reports a CheckInLogModel. A 401 here clears the token just as in
     * every other method.
     */
    public void callGetCheckinLog(CheckInLogBody checkInLogBody, OnCallbackListener listener){
        ApiService api = this.retrofit.create(ApiService.class);
        api.getCheckinLog(checkInLogBody).enqueue(new Callback<CheckInLogModel>() {
            @Override
            public void onResponse(Call<CheckInLogModel> call, Response<CheckInLogModel> response) {
                if(response.code() == 200){

                    CheckInLogModel body = response.body();
                    if(body == null){
                        ResponseBody errorBody = response.errorBody();
                        if(errorBody != null)
                            listener.onBodyError(errorBody);
                        else
                            listener.onBodyErrorIsNull();
                    } else {
                        listener.onResponse(call, body);
                    }
                } else if(response.code() == 401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    Utility utility = new Utility();
                    String messageError = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(messageError);
                }
            }

            @Override
            public void onFailure(Call<CheckInLogModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Enqueues ApiService.sendPostpone with the caller's BodySendPostpone and routes the
     * DAOSendPostpone result the same way as the methods above.
     */
    public void sendPostpone(BodySendPostpone bodySendPostpone, OnCallbackListener listener){
        ApiService api = this.retrofit.create(ApiService.class);
        api.sendPostpone(bodySendPostpone).enqueue(new Callback<DAOSendPostpone>() {
            @Override
            public void onResponse(Call<DAOSendPostpone> call, Response<DAOSendPostpone> response) {
                if(response.code() == 200){

                    DAOSendPostpone body = response.body();
                    if(body == null){
                        ResponseBody errorBody = response.errorBody();
                        if(errorBody != null)
                            listener.onBodyError(errorBody);
                        else
                            listener.onBodyErrorIsNull();
                    } else {
                        listener.onResponse(call, body);
                    }
                } else if(response.code() == 401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    Utility utility = new Utility();
                    String messageError = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(messageError);
                }
            }

            @Override
            public void onFailure(Call<DAOSendPostpone> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Sends a caller-built BodyGetAnswerHistory to getAnswerHistory and reports a
     * DAOGetAnswerHistory.
     */
    public void callGetAnswerHistory(BodyGetAnswerHistory bodyGetAnswerHistory, OnCallbackListener listener){
        ApiService api = this.retrofit.create(ApiService.class);
        api.getAnswerHistory(bodyGetAnswerHistory).enqueue(new Callback<DAOGetAnswerHistory>() {
            @Override
            public void onResponse(Call<DAOGetAnswerHistory> call, Response<DAOGetAnswerHistory> response) {
                if(response.code() == 200){

                    DAOGetAnswerHistory body = response.body();
                    if(body == null){
                        ResponseBody errorBody = response.errorBody();
                        if(errorBody != null)
                            listener.onBodyError(errorBody);
                        else
                            listener.onBodyErrorIsNull();
                    } else {
                        listener.onResponse(call, body);
                    }
                } else if(response.code() == 401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    // A 401 from this lookup has the same token-clearing effect as one from any
                    // other call in this manager.
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    Utility utility = new Utility();
                    String messageError = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(messageError);
                }
            }

            @Override
            public void onFailure(Call<DAOGetAnswerHistory> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Builds the BodyGetAnswerHistory itself from appointmentId, so callers pass only the id. The
     * body type matches callGetAnswerHistory, but the request goes to getQuestionAnswerForHistory
     * and the result is a CheckInQuestionAnswerModel.
     */
    public void callGetQuestionAnswerForHistory(String appointmentId, OnCallbackListener listener){
        ApiService api = this.retrofit.create(ApiService.class);
        BodyGetAnswerHistory bodyGetAnswerHistory = new BodyGetAnswerHistory();
        bodyGetAnswerHistory.setAppointmentId(appointmentId);
        api.getQuestionAnswerForHistory(bodyGetAnswerHistory).enqueue(new Callback<CheckInQuestionAnswerModel>() {
            @Override
            public void onResponse(Call<CheckInQuestionAnswerModel> call, Response<CheckInQuestionAnswerModel> response) {
                if(response.code() == 200){

                    CheckInQuestionAnswerModel body = response.body();
                    if(body == null){
                        ResponseBody errorBody = response.errorBody();
                        if(errorBody != null)
                            listener.onBodyError(errorBody);
                        else
                            listener.onBodyErrorIsNull();
                    } else {
                        listener.onResponse(call, body);
                    }
                } else if(response.code() == 401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    Utility utility = new Utility();
                    String messageError = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError(messageError);
                }
            }

            @Override
            public void onFailure(Call<CheckInQuestionAnswerModel> call, Throwable t) {
                // Transport or conversion failures skip the status checks and reach the listener
                // with the original Throwable.
                listener.onFailure(t);
            }
        });
    }
}
