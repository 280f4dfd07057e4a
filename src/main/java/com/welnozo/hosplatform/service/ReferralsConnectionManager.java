/*
 * Sends referral requests (list, detail, add, finish and last referral) to the hospital REST
 * service through Retrofit and turns each result into listener callbacks. The constructor builds
 * one Retrofit instance that every method shares, optionally with the header client from
 * DefaultHeader. Four methods report to a typed GenericListener: a parsed 200 body goes to
 * onSuccess, a 401 clears the stored API token and goes to onTokenExpire, and every other outcome
 * collapses into onFail with a message string. callGetLastReferral instead uses OnCallbackListener
 * and keeps the finer split into body error, request error and transport failure.
 */
package com.welnozo.hosplatform.service;

import android.content.Context;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.referrals.body.BodyGetLastReferral;
import com.welnozo.hosplatform.activity.referrals.dao.DAOGetLastReferral;
import com.welnozo.hosplatform.body.AddReferralBody;
import com.welnozo.hosplatform.body.AddReferralResponse;
import com.welnozo.hosplatform.body.FinishReferralBody;
import com.welnozo.hosplatform.listener.GenericListener;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.FinishReferralResponse;
import com.welnozo.hosplatform.model.ReferralDetailResponse;
import com.welnozo.hosplatform.model.ReferralsResponse;
import com.welnozo.hosplatform.util.ErrorParser;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ReferralsConnectionManager {

    /**
     * Created once in the constructor; every call method makes its ApiService proxy from this
     * shared instance.
     */
    private Retrofit retrofit;
    /**
     * Used to look up the exc_th_http_404 string resource and, on a 401, to clear the token and
     * parse the error body.
     */
    private Context mCtx;

    /**
     * The flag chooses between Retrofit's default client and the DefaultHeader client; the base
     * URL is the same either way.
     */
    public ReferralsConnectionManager(Context mCtx, boolean isTokenHeader) {
        this.mCtx = mCtx;
        if (!isTokenHeader) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://api.hospital.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://api.hospital.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new DefaultHeader(mCtx).header().build())
                    .build();
        }
    }

    /**
     * Fetches referrals by id. Three different failures all reach onFail, so the listener can only
     * tell them apart by the message text.
     */
    public void callGetReferrals(String id, final GenericListener<ReferralsResponse> listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<ReferralsResponse> call = api.getReferrals(id);
        call.enqueue(new Callback<ReferralsResponse>() {
            @Override
            public void onResponse(Call<ReferralsResponse> call, Response<ReferralsResponse> response) {
                // for response body
                if(response.code() == 200) { // ok
                    ReferralsResponse resource = response.body();
                    if (resource == null) { // call info error
                        // An empty 200 body gets the same fixed text that onFailure uses, not the
                        // exc_th_http_404 resource that the other GenericListener methods use.
                        listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
                    } else { // response success
                        listener.onSuccess(resource);
                    }
                } else if(response.code() == 401) { // token expire
                    // The token is cleared before onTokenExpire, so a retry started by the
                    // listener does not send the expired token again.
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMessage);
                } else { // have error
                    // Other status codes, for example 403 or 500, are mapped to a message by
                    // checkHttpStatusCode and sent through onFail.
                    Utility utility =  new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onFail(message);
                }

            }

            @Override
            public void onFailure(Call<ReferralsResponse> call, Throwable t) {
                // The throwable is dropped; the listener receives only the fixed text, so the
                // cause of a network failure is not passed on.
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }
        });
    }

    /**
     * Passes referralId and patient to getReferralDetail in that order; the status mapping matches
     * callGetReferrals except for the empty-body message.
     */
    public void callGetReferralDetail(String referralId, String patient, final GenericListener<ReferralDetailResponse> listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<ReferralDetailResponse> call = api.getReferralDetail(referralId, patient);
        call.enqueue(new Callback<ReferralDetailResponse>() {
            @Override
            public void onResponse(Call<ReferralDetailResponse> call, Response<ReferralDetailResponse> response) {
                // for response body
                if(response.code() == 200) { // ok
                    ReferralDetailResponse resource = response.body();
                    if (resource == null) { // call info error
                        // An empty 200 body is reported with the exc_th_http_404 string resource,
                        // which is read through mCtx at callback time.
                        listener.onFail(mCtx.getResources().getString(R.string.exc_th_http_404));
                    } else { // response success
                        listener.onSuccess(resource);
                    }
                } else if(response.code() == 401) { // token expire
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMessage);
                } else { // have error
                    Utility utility =  new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onFail(message);
                }

            }

            @Override
            public void onFailure(Call<ReferralDetailResponse> call, Throwable t) {
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }
        });
    }

    /**
     * Sends a new referral body; the result mapping is the same as callGetReferralDetail,
     * including the resource message for an empty body.
     */
    public void callAddReferral(AddReferralBody body, final GenericListener<AddReferralResponse> listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<AddReferralResponse> call = api.addReferral(body);
        call.enqueue(new Callback<AddReferralResponse>() {
            @Override
            public void onResponse(Call<AddReferralResponse> call, Response<AddReferralResponse> response) {
                // for response body
                if(response.code() == 200) { // ok
                    AddReferralResponse resource = response.body();
                    if (resource == null) { // call info error
                        listener.onFail(mCtx.getResources().getString(R.string.exc_th_http_404));
                    } else { // response success
                        listener.onSuccess(resource);
                    }
                } else if(response.code() == 401) { // token expire
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMessage);
                } else { // have error
                    Utility utility =  new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onFail(message);
                }

            }

            @Override
            public void onFailure(Call<AddReferralResponse> call, Throwable t) {
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }
        });
    }

    /**
     * Sends the finish-referral body and maps the result the same way as callAddReferral.
     */
    public void callFinishReferral(FinishReferralBody body, final GenericListener<FinishReferralResponse> listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<FinishReferralResponse> call = api.finishReferral(body);
        call.enqueue(new Callback<FinishReferralResponse>() {
            @Override
            public void onResponse(Call<FinishReferralResponse> call, Response<FinishReferralResponse> response) {
                // for response body
                if(response.code() == 200) { // ok
                    FinishReferralResponse resource = response.body();
                    if (resource == null) { // call info error
                        listener.onFail(mCtx.getResources().getString(R.string.exc_th_http_404));
                    } else { // response success
                        listener.onSuccess(resource);
                    }
                } else if(response.code() == 401) { // token expire
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMessage);
                } else { // have error
                    Utility utility =  new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onFail(message);
                }

            }

            @Override
            public void onFailure(Call<FinishReferralResponse> call, Throwable t) {
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }
        });
    }

    /**
     * Unlike the other referral methods, this one reports through OnCallbackListener, so body
     * errors, HTTP errors and transport failures each reach a separate callback.
     */
    public void callGetLastReferral(BodyGetLastReferral body, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<DAOGetLastReferral> call = api.getLastReferral(body);
        call.enqueue(new Callback<DAOGetLastReferral>() {
            @Override
            public void onResponse(Call<DAOGetLastReferral> call, Response<DAOGetLastReferral> response) {

                // for response body
                if (response.code() == 200) { // ok
                    // A 200 whose body did not parse to an object is routed to the body-error
                    // callbacks instead of onResponse.
                    DAOGetLastReferral resource = response.body();
                    if (resource == null) { // call info error
                        // pass the error body to the listener
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }

                    } else { // response success
                        // The listener gets the Call as well as the parsed DAOGetLastReferral.
                        listener.onResponse(call, resource);
                    }
                } else if (response.code() == 401) { // token expire
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    // Codes other than 200 and 401 go to onRequestError with the
                    // checkHttpStatusCode text rather than onBodyError.
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }
            }

            @Override
            public void onFailure(Call<DAOGetLastReferral> call, Throwable t) {
                // Unlike the GenericListener methods, the throwable reaches the listener
                // unchanged.
                listener.onFailure(t);
            }
        });
    }
}
