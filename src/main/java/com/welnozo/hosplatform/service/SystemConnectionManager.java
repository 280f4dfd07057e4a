/*
 * Turns the endpoints of ApiService into methods that return at once. The constructor builds one
 * Retrofit instance, and each call method creates the service from it, gets a Call and enqueues
 * it, so the result arrives later on a listener. Two private helpers route the outcomes: enqueue
 * maps a reply onto the OnCallbackListener callbacks, and enqueueLogin maps sign-in replies onto
 * OnLoginListener. On a 401, both run Utility.clearApiToken before the listener hears of it. On
 * Android, Retrofit runs these callbacks on the main thread by default.
 */
package com.welnozo.hosplatform.service;

import android.content.Context;

import com.welnozo.hosplatform.BuildConfig;
import com.welnozo.hosplatform.body.CancelNotificationBody;
import com.welnozo.hosplatform.body.ChangeAppointmentAlertBody;
import com.welnozo.hosplatform.body.ChangeNotificationBody;
import com.welnozo.hosplatform.body.ChangeLanguageBody;
import com.welnozo.hosplatform.body.ChangeMobileBody;
import com.welnozo.hosplatform.body.ChangeAddressBody;
import com.welnozo.hosplatform.body.LoginBody;
import com.welnozo.hosplatform.body.UserUploadProfileBody;
import com.welnozo.hosplatform.constant.MessageConstant;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.listener.OnLoginListener;
import com.welnozo.hosplatform.model.AcceptTerm;
import com.welnozo.hosplatform.model.LoginResponse;
import com.welnozo.hosplatform.model.NeedUpdateTerm;
import com.welnozo.hosplatform.util.ErrorParser;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Wraps the system, terms, sign-in, user and notification endpoints. Each request ends in exactly
 * one listener call, chosen by the outcome of the HTTP call, as in QueueConnectionManager.
 */
public class SystemConnectionManager {

    /**
     * Built once per manager, so the base URL, converter and client stay fixed for the manager's
     * lifetime; each call method creates its ApiService from it.
     */
    private Retrofit retrofit;
    /**
     * Read by the StoreData lookup in callGetSystemMenuConfig, by DefaultHeader, and by Utility
     * and ErrorParser when a 401 arrives; the context stays referenced while this manager and its
     * pending calls live.
     */
    private Context mCtx;

    /**
     * When isTokenHeader is true, the client built by DefaultHeader from mCtx is attached. When it
     * is false, Retrofit's default client is used and no token is sent.
     */
    public SystemConnectionManager(Context mCtx, boolean isTokenHeader) {
        this.mCtx = mCtx;
        // Both branches use the same base URL from Utility.serverUrl and the same Gson converter;
        // only the attached client differs.
        if (!isTokenHeader) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl(BuildConfig.BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl(BuildConfig.BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new DefaultHeader(mCtx).header().build())
                    .build();
        }

    }

    /**
     * Master data for the Android platform: UI texts, lookup tables and links.
     */
    public void callGetMasterData(final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).getMasterData("android"), listener);
    }

    /**
     * The timestamp segment is the current_date of the last stored menu config, 0 before the
     * first one.
     */
    public void callGetSystemMenuConfig(final OnCallbackListener listener) {
        // Whatever numeric type the store returns, the (long) cast makes String.valueOf write
        // plain digits, with no decimal point.
        enqueue(retrofit.create(ApiService.class).getSystemMenuConfig(String.valueOf((long) StoreData.with(mCtx).getCurrentDateMenuConfig())), listener);
    }

    public void callNeedUpdateTerm(NeedUpdateTerm body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).needUpdateTerm(body), listener);
    }

    /**
     * The timestamp segment is the time of the request, so no cache answers it.
     */
    public void callTermsCondition(final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).getTermsCondition(String.valueOf(System.currentTimeMillis())), listener);
    }

    public void callAcceptTerm(AcceptTerm body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).acceptTerm(body), listener);
    }

    /**
     * A 200 reply goes to onSuccess as it is, null included; the sign-in result is in its code
     * (200, 603 wrong credentials, 610 password expired). Other failures end in onFail.
     */
    public void callLogin2(LoginBody body, final OnLoginListener<LoginResponse> listener) {
        enqueueLogin(retrofit.create(ApiService.class).login(body), listener);
    }

    /**
     * PIN sign-in: the same outcomes as callLogin2.
     */
    public void callLoginPinCode(com.welnozo.hosplatform.body.PinCodeBody body, final OnLoginListener<LoginResponse> listener) {
        enqueueLogin(retrofit.create(ApiService.class).loginPinCode(body), listener);
    }

    /**
     * Unlike enqueue, a 200 with a null body is not split out here, and every transport or parse
     * failure reaches onFail as the one fixed NETWORK_ERROR message.
     */
    private void enqueueLogin(Call<LoginResponse> call, final OnLoginListener<LoginResponse> listener) {
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    listener.onSuccess(response.body());
                } else if (response.code() == 401) { // token expire
                    // clearApiToken runs before the listener is called, so whatever it removes is
                    // already gone when onTokenExpire runs.
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    // ErrorParser turns the server's error body into the text passed to
                    // onTokenExpire.
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMessage);
                } else { // have error
                    Utility utility = new Utility();
                    // Any status other than 200 and 401, for example 500, becomes the text that
                    // checkHttpStatusCode gives for that code; the error body is not read.
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onFail(message);
                }

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // The Throwable is dropped, so a timeout and a parse error look the same to the
                // listener.
                listener.onFail(MessageConstant.NETWORK_ERROR);
            }
        });
    }

    /**
     * Sets the signed-in user's PIN on the server (an empty PIN removes it). Needs the token header.
     */
    public void callSetPinCode(com.welnozo.hosplatform.body.PinCodeBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).setPinCode(body), listener);
    }

    public void callChangePassword(com.welnozo.hosplatform.body.ChangePasswordBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).changePassword(body), listener);
    }

    public void callRequestOtpSignUpAnalytic(com.welnozo.hosplatform.body.RequestOtpSignUpAnalyticBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).requestOtpSignUpAnalytic(body), listener);
    }

    public void callVerifyOtpAnalytic(com.welnozo.hosplatform.body.CheckOtpAnalyticBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).verifyOtpAnalytic(body), listener);
    }

    public void callSignUp(com.welnozo.hosplatform.body.SignUpBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).signUp(body), listener);
    }

    public void callRequestOtpForgetPassword(com.welnozo.hosplatform.body.ForgetPasswordBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).requestOtpForgetPassword(body), listener);
    }

    public void callVerifyOtpForgetPassword(com.welnozo.hosplatform.body.CheckOtpBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).verifyOtpForgetPassword(body), listener);
    }

    public void callResetPassword(com.welnozo.hosplatform.body.ResetPasswordBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).resetPassword(body), listener);
    }

    public void callGetSurveyList(String hnNo, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).getSurveyList(hnNo), listener);
    }

    public void callGetSurveyQuestion(int surveyId, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).getSurveyQuestion(surveyId), listener);
    }

    public void callSendSurveyAnswer(com.welnozo.hosplatform.body.SurveyAnswerBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).sendSurveyAnswer(body), listener);
    }

    /**
     * The outcome handling every OnCallbackListener request of this class shares: one listener call per request.
     */
    private <T> void enqueue(Call<T> call, final OnCallbackListener listener) {
        // Retrofit calls onResponse for every HTTP status, so the status is sorted here; onFailure
        // covers only a missing reply or a body Gson could not parse.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.code() == 200) { // ok
                    T resource = response.body();
                    // A 200 whose JSON is the literal null gives a null body; that case goes to
                    // the body-error callbacks, so onResponse is reached only with a non-null
                    // resource.
                    if (resource == null) { // call info error
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else { // response success
                        listener.onResponse(call, resource);
                    }
                } else if (response.code() == 401) { // token expire
                    // Same 401 handling as enqueueLogin: the token is cleared before onTokenExpire
                    // gets the parsed error body.
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    listener.onTokenExpire(errorParser.getErrorContent(response.errorBody()));
                } else { // have error
                    // Other statuses, for example 404 or 500, reach onRequestError as text from
                    // checkHttpStatusCode, without the error body.
                    listener.onRequestError(new Utility().checkHttpStatusCode(response.code()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // The Throwable is passed on, unlike enqueueLogin, so the caller can tell a
                // network error from a Gson parse failure.
                listener.onFailure(t);
            }
        });
    }

    /**
     * From a manager built without the token header this request carries no token, so the profile
     * depends on constructing the manager with isTokenHeader true.
     */
    public void callGetPatientProfile(final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).getPatientProfile(), listener);
    }

    public void callGetDrugAllergy(String hnNo, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).getDrugAllergy(hnNo), listener);
    }

    /**
     * hnNo fills the path segment of the request; a 200 reply with a body goes to onResponse as a
     * HomeDataResponse.
     */
    public void callGetHomeData(String hnNo, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).getHomeData(hnNo), listener);
    }

    public void callGetDrugHistory(String hnNo, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).getDrugHistory(hnNo), listener);
    }

    /**
     * The timestamp segment is the time of the request, as for the terms.
     */
    public void callGetNews(final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).getNews(String.valueOf(System.currentTimeMillis())), listener);
    }

    /**
     * giId 0 asks for every topic.
     */
    public void callGetGeneralInformation(String giId, final OnCallbackListener listener) {
        // giId is sent unchanged as the {gi_id} segment, and the timestamp segment is the request
        // time, as in callGetNews.
        enqueue(retrofit.create(ApiService.class).getGeneralInformation(String.valueOf(System.currentTimeMillis()), giId), listener);
    }

    public void callChangeNotification(ChangeNotificationBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).changeNotification(body), listener);
    }

    public void callChangeLanguage(ChangeLanguageBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).changeLanguage(body), listener);
    }

    public void callChangeMobile(ChangeMobileBody body, final OnCallbackListener listener) {
        // The listener receives a ProfileResponse here, unlike the other settings writes, which
        // answer a BasicResponse.
        enqueue(retrofit.create(ApiService.class).changeMobile(body), listener);
    }

    public void callChangeAddress(ChangeAddressBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).changeAddress(body), listener);
    }

    /**
     * Goes through enqueue, so a 401 here also clears the stored token before onTokenExpire runs.
     */
    public void callLogout(final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).logout(), listener);
    }

    public void callUserUploadProfile(UserUploadProfileBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).userUploadProfile(body), listener);
    }

    public void callGetNotificationList(String hnNo, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).getNotificationList(hnNo), listener);
    }

    /**
     * Cancelling posts a CancelNotificationBody, while callGetNotificationList reads the list by
     * its hn_no path segment.
     */
    public void callCancelNotification(CancelNotificationBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).cancelNotification(body), listener);
    }

    /**
     * Like every other OnCallbackListener request here, the outcome reaches exactly one listener
     * method through enqueue.
     */
    public void callChangeAlert(ChangeAppointmentAlertBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).changeAlert(body), listener);
    }
}
