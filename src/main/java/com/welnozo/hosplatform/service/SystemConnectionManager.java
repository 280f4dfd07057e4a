package com.welnozo.hosplatform.service;

import android.content.Context;

import com.welnozo.hosplatform.BuildConfig;
import com.welnozo.hosplatform.activity.drug.model.DrugAllergyModel;
import com.welnozo.hosplatform.activity.drug.model.DrugHistoryModel;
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
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.model.GeneralInformationResponse;
import com.welnozo.hosplatform.model.HomeDataResponse;
import com.welnozo.hosplatform.model.LoginResponse;
import com.welnozo.hosplatform.model.MasterDataResponse;
import com.welnozo.hosplatform.model.MenuConfigResponse;
import com.welnozo.hosplatform.model.NeedUpdateTerm;
import com.welnozo.hosplatform.model.NeedUpdateTermResponse;
import com.welnozo.hosplatform.model.NewsResponse;
import com.welnozo.hosplatform.model.NotificationResponse;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.model.TermsModel;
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

    private Retrofit retrofit;
    private Context mCtx;

    /**
     * When isTokenHeader is true, the client built by DefaultHeader from mCtx is attached. When it
     * is false, Retrofit's default client is used and no token is sent.
     */
    public SystemConnectionManager(Context mCtx, boolean isTokenHeader) {
        this.mCtx = mCtx;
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

        ApiService api = retrofit.create(ApiService.class);
        Call<MasterDataResponse> call = api.getMasterData("android");
        call.enqueue(new Callback<MasterDataResponse>() {
            @Override
            public void onResponse(Call<MasterDataResponse> call, Response<MasterDataResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    MasterDataResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<MasterDataResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * The timestamp segment is the current_date of the last stored menu config, 0 before the
     * first one.
     */
    public void callGetSystemMenuConfig(final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<MenuConfigResponse> call = api.getSystemMenuConfig(String.valueOf((long) StoreData.with(mCtx).getCurrentDateMenuConfig()));
        call.enqueue(new Callback<MenuConfigResponse>() {
            @Override
            public void onResponse(Call<MenuConfigResponse> call, Response<MenuConfigResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    MenuConfigResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<MenuConfigResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callNeedUpdateTerm(NeedUpdateTerm body, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<NeedUpdateTermResponse> call = api.needUpdateTerm(body);
        call.enqueue(new Callback<NeedUpdateTermResponse>() {
            @Override
            public void onResponse(Call<NeedUpdateTermResponse> call, Response<NeedUpdateTermResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    NeedUpdateTermResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<NeedUpdateTermResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * The timestamp segment is the time of the request, so no cache answers it.
     */
    public void callTermsCondition(final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<TermsModel> call = api.getTermsCondition(String.valueOf(System.currentTimeMillis()));
        call.enqueue(new Callback<TermsModel>() {
            @Override
            public void onResponse(Call<TermsModel> call, Response<TermsModel> response) {
                // for response body
                if (response.code() == 200) { // ok
                    TermsModel resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<TermsModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callAcceptTerm(AcceptTerm body, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<BasicResponse> call = api.acceptTerm(body);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    BasicResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * A 200 reply goes to onSuccess as it is, null included; the sign-in result is in its code
     * (200, 603 wrong credentials, 610 password expired). Other failures end in onFail.
     */
    public void callLogin2(LoginBody body, final OnLoginListener<LoginResponse> listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<LoginResponse> call = api.login(body);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    listener.onSuccess(response.body());
                } else if (response.code() == 401) { // token expire
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMessage);
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onFail(message);
                }

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                listener.onFail(MessageConstant.NETWORK_ERROR);
            }
        });
    }

    /**
     * PIN sign-in: the same outcomes as callLogin2.
     */
    public void callLoginPinCode(com.welnozo.hosplatform.body.PinCodeBody body, final OnLoginListener<LoginResponse> listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<LoginResponse> call = api.loginPinCode(body);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.code() == 200) { // ok
                    listener.onSuccess(response.body());
                } else if (response.code() == 401) { // token expire
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    listener.onTokenExpire(errorParser.getErrorContent(response.errorBody()));
                } else { // have error
                    listener.onFail(new Utility().checkHttpStatusCode(response.code()));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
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

    /**
     * The outcome handling every OnCallbackListener request above shares: one listener call per request.
     */
    private <T> void enqueue(Call<T> call, final OnCallbackListener listener) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.code() == 200) { // ok
                    T resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    listener.onTokenExpire(errorParser.getErrorContent(response.errorBody()));
                } else { // have error
                    listener.onRequestError(new Utility().checkHttpStatusCode(response.code()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callGetPatientProfile(final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<ProfileResponse> call = api.getPatientProfile();
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    ProfileResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callGetDrugAllergy(String hnNo, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<DrugAllergyModel> call = api.getDrugAllergy(hnNo);
        call.enqueue(new Callback<DrugAllergyModel>() {
            @Override
            public void onResponse(Call<DrugAllergyModel> call, Response<DrugAllergyModel> response) {
                // for response body
                if (response.code() == 200) { // ok
                    DrugAllergyModel resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<DrugAllergyModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callGetHomeData(String hnNo, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<HomeDataResponse> call = api.getHomeData(hnNo);
        call.enqueue(new Callback<HomeDataResponse>() {
            @Override
            public void onResponse(Call<HomeDataResponse> call, Response<HomeDataResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    HomeDataResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<HomeDataResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callGetDrugHistory(String hnNo, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<DrugHistoryModel> call = api.getDrugHistory(hnNo);
        call.enqueue(new Callback<DrugHistoryModel>() {
            @Override
            public void onResponse(Call<DrugHistoryModel> call, Response<DrugHistoryModel> response) {
                // for response body
                if (response.code() == 200) { // ok
                    DrugHistoryModel resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<DrugHistoryModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * The timestamp segment is the time of the request, as for the terms.
     */
    public void callGetNews(final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<NewsResponse> call = api.getNews(String.valueOf(System.currentTimeMillis()));
        call.enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    NewsResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * giId 0 asks for every topic.
     */
    public void callGetGeneralInformation(String giId, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<GeneralInformationResponse> call = api.getGeneralInformation(String.valueOf(System.currentTimeMillis()), giId);
        call.enqueue(new Callback<GeneralInformationResponse>() {
            @Override
            public void onResponse(Call<GeneralInformationResponse> call, Response<GeneralInformationResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    GeneralInformationResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<GeneralInformationResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callChangeNotification(ChangeNotificationBody body, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<BasicResponse> call = api.changeNotification(body);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    BasicResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callChangeLanguage(ChangeLanguageBody body, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<BasicResponse> call = api.changeLanguage(body);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    BasicResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callChangeMobile(ChangeMobileBody body, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<ProfileResponse> call = api.changeMobile(body);
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    ProfileResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callChangeAddress(ChangeAddressBody body, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<ProfileResponse> call = api.changeAddress(body);
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    ProfileResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callLogout(final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<BasicResponse> call = api.logout();
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    BasicResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callUserUploadProfile(UserUploadProfileBody body, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<BasicResponse> call = api.userUploadProfile(body);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    BasicResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callGetNotificationList(String hnNo, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<NotificationResponse> call = api.getNotificationList(hnNo);
        call.enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    NotificationResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callCancelNotification(CancelNotificationBody body, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<BasicResponse> call = api.cancelNotification(body);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    BasicResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    public void callChangeAlert(ChangeAppointmentAlertBody body, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<BasicResponse> call = api.changeAlert(body);
        call.enqueue(new Callback<BasicResponse>() {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    BasicResponse resource = response.body();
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
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }
}
