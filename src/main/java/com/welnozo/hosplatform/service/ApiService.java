/*
 * Declares each server call as a Retrofit method. The annotation gives the HTTP verb and the
 * UriConstant path, and the parameters fill that path. The return type names the class that the
 * converter reads the JSON reply into. Retrofit builds the implementation at runtime through
 * retrofit.create, so a new endpoint needs a UriConstant path, a method here and a wrapper in a
 * connection manager. No method sets headers; the token and language come from the client the
 * Retrofit instance carries, such as the one DefaultHeader builds. Each returned Call can be run
 * only once.
 */
package com.welnozo.hosplatform.service;

import com.welnozo.hosplatform.activity.appointment.DAOSendPostpone;
import com.welnozo.hosplatform.activity.appointment.body.BodyGetAnswerHistory;
import com.welnozo.hosplatform.activity.appointment.body.BodySendPostpone;
import com.welnozo.hosplatform.activity.appointment.dao.DAOGetAnswerHistory;
import com.welnozo.hosplatform.activity.drug.model.DrugAllergyModel;
import com.welnozo.hosplatform.activity.drug.model.DrugHistoryModel;
import com.welnozo.hosplatform.activity.journey.JourneyBody;
import com.welnozo.hosplatform.activity.journey.JourneyListDao;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentByHN;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentGatewayURL;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentHistory;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentQR;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentReceipt;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.body.BodyGetUnPaidDetail;
import com.welnozo.hosplatform.activity.payment.body.BodySetPayment;
import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.body.BodyUpdatePaymentGatewayResult;
import com.welnozo.hosplatform.activity.payment.body.BodyViewReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentGatewayURL;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentListPSU;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentQR;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentUnpaidDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.dao.DAOPayMethod;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentConfig;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistory;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistoryReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetPayment;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOUpdatePaymentGatewayResult;
import com.welnozo.hosplatform.activity.payment.dao.DAOViewReceipt;
import com.welnozo.hosplatform.activity.referrals.body.BodyGetLastReferral;
import com.welnozo.hosplatform.activity.referrals.dao.DAOGetLastReferral;
import com.welnozo.hosplatform.body.AddReferralBody;
import com.welnozo.hosplatform.body.AddReferralResponse;
import com.welnozo.hosplatform.body.AppointmentDetailBody;
import com.welnozo.hosplatform.body.AppointmentListBody;
import com.welnozo.hosplatform.body.CancelNotificationBody;
import com.welnozo.hosplatform.body.ChangeAppointmentAlertBody;
import com.welnozo.hosplatform.body.ChangeNotificationBody;
import com.welnozo.hosplatform.body.ChangeLanguageBody;
import com.welnozo.hosplatform.body.ChangeMobileBody;
import com.welnozo.hosplatform.body.ChangeAddressBody;
import com.welnozo.hosplatform.body.CheckInLogBody;
import com.welnozo.hosplatform.body.CheckinVerifyBody;
import com.welnozo.hosplatform.body.ClinicCodeResponseBody;
import com.welnozo.hosplatform.body.FinishReferralBody;
import com.welnozo.hosplatform.body.LoginBody;
import com.welnozo.hosplatform.body.MedicalRightBody;
import com.welnozo.hosplatform.body.QueueDetailBody;
import com.welnozo.hosplatform.body.QueueListBody;
import com.welnozo.hosplatform.body.SurveyAnswerBody;
import com.welnozo.hosplatform.body.UserUploadProfileBody;
import com.welnozo.hosplatform.constant.UriConstant;
import com.welnozo.hosplatform.model.AcceptTerm;
import com.welnozo.hosplatform.model.AppointmentDetailResponse;
import com.welnozo.hosplatform.model.AppointmentListResponse;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.model.CheckInConfigModel;
import com.welnozo.hosplatform.model.CheckInLogModel;
import com.welnozo.hosplatform.model.CheckInQuestionAnswerModel;
import com.welnozo.hosplatform.model.CheckinVerifyResponseModel;
import com.welnozo.hosplatform.model.ClinicCodeResponseModel;
import com.welnozo.hosplatform.model.FinishReferralResponse;
import com.welnozo.hosplatform.model.GeneralInformationResponse;
import com.welnozo.hosplatform.model.HomeDataResponse;
import com.welnozo.hosplatform.model.LoginResponse;
import com.welnozo.hosplatform.model.MasterDataResponse;
import com.welnozo.hosplatform.model.MedicalRightResponse;
import com.welnozo.hosplatform.model.MenuConfigResponse;
import com.welnozo.hosplatform.model.NeedUpdateTerm;
import com.welnozo.hosplatform.model.NeedUpdateTermResponse;
import com.welnozo.hosplatform.model.NewsResponse;
import com.welnozo.hosplatform.model.NotificationResponse;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.model.QueueDetailResponse;
import com.welnozo.hosplatform.model.QueueListResponse;
import com.welnozo.hosplatform.model.ReferralDetailResponse;
import com.welnozo.hosplatform.model.ReferralsResponse;
import com.welnozo.hosplatform.model.SurveyListResponse;
import com.welnozo.hosplatform.model.SurveyQuestionResponse;
import com.welnozo.hosplatform.model.TermsModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit description of the server's endpoints (paths from UriConstant, relative to each
 * manager's base URL). Reads with nothing but the path are GET; requests with a body are POST.
 */
public interface ApiService {

    // system, terms, sign-in and user (SystemConnectionManager)

    @GET(UriConstant.GET_MASTER_DATA)
    Call<MasterDataResponse> getMasterData(@Path("platform") String platform);

    @GET(UriConstant.GET_SYSTEM_MENU_CONFIG)
    Call<MenuConfigResponse> getSystemMenuConfig(@Path("timestamp") String timestamp);

    /**
     * The NeedUpdateTerm object becomes the JSON request body through the converter of the
     * Retrofit instance, which is Gson in SystemConnectionManager.
     */
    @POST(UriConstant.NEED_UPDATE_TERM)
    Call<NeedUpdateTermResponse> needUpdateTerm(@Body NeedUpdateTerm body);

    /**
     * TermsModel has no code or message fields, unlike SurveyQuestionResponse, so its two fields
     * are read from the top level of the reply JSON.
     */
    @GET(UriConstant.GET_TERM_CONDITION)
    Call<TermsModel> getTermsCondition(@Path("timestamp") String timestamp);

    /**
     * acceptTerm and most of the write calls below read only a BasicResponse.
     */
    @POST(UriConstant.UPDATE_TERM)
    Call<BasicResponse> acceptTerm(@Body AcceptTerm body);

    /**
     * SystemConnectionManager.enqueueLogin reads this LoginResponse only from a 200 reply; other
     * statuses go to onTokenExpire or onFail instead.
     */
    @POST(UriConstant.LOGIN)
    Call<LoginResponse> login(@Body LoginBody body);

    /**
     * Reads the same LoginResponse type as login, so both sign-in calls share one outcome handler
     * in SystemConnectionManager.
     */
    @POST(UriConstant.LOGIN_PIN_CODE)
    Call<LoginResponse> loginPinCode(@Body com.welnozo.hosplatform.body.PinCodeBody body);

    @POST(UriConstant.LOGIN_PIN_CODE)
    Call<BasicResponse> setPinCode(@Body com.welnozo.hosplatform.body.PinCodeBody body);

    /**
     * This body class and the OTP, sign-up and password body classes below are written fully
     * qualified because they are not imported.
     */
    @POST(UriConstant.CHANGE_PASSWORD)
    Call<BasicResponse> changePassword(@Body com.welnozo.hosplatform.body.ChangePasswordBody body);

    /**
     * OtpResponse is read only by the two OTP request calls; the verify calls that follow them
     * read a BasicResponse.
     */
    @POST(UriConstant.REQUEST_OTP_SIGN_UP_ANALYTIC)
    Call<com.welnozo.hosplatform.model.OtpResponse> requestOtpSignUpAnalytic(@Body com.welnozo.hosplatform.body.RequestOtpSignUpAnalyticBody body);

    @POST(UriConstant.VERIFY_OTP_ANALYTIC)
    Call<BasicResponse> verifyOtpAnalytic(@Body com.welnozo.hosplatform.body.CheckOtpAnalyticBody body);

    /**
     * Gson with default settings, as GsonConverterFactory.create() builds it, leaves null fields
     * of the body out of the JSON instead of writing them as null.
     */
    @POST(UriConstant.SIGN_UP)
    Call<BasicResponse> signUp(@Body com.welnozo.hosplatform.body.SignUpBody body);

    /**
     * requestOtpForgetPassword, verifyOtpForgetPassword and resetPassword each post a different
     * body class to their own path.
     */
    @POST(UriConstant.REQUEST_VERIFY_FORGET_PASSWORD)
    Call<com.welnozo.hosplatform.model.OtpResponse> requestOtpForgetPassword(@Body com.welnozo.hosplatform.body.ForgetPasswordBody body);

    @POST(UriConstant.VERIFY_OTP_FORGET_PASSWORD)
    Call<BasicResponse> verifyOtpForgetPassword(@Body com.welnozo.hosplatform.body.CheckOtpBody body);

    @POST(UriConstant.RESET_PASSWORD)
    Call<BasicResponse> resetPassword(@Body com.welnozo.hosplatform.body.ResetPasswordBody body);


    /**
     * Declares no body, so Retrofit sends the POST with an empty request body.
     */
    @POST(UriConstant.LOG_OUT)
    Call<BasicResponse> logout();

    /**
     * No parameter names the patient; the request carries nothing but the path and the headers of
     * the attached client.
     */
    @GET(UriConstant.GET_PATIENT_PROFILE)
    Call<ProfileResponse> getPatientProfile();

    /**
     * hn_no goes into the query string as ?hn_no=..., not into the path as for getHomeData;
     * Retrofit leaves the parameter out when hnNo is null.
     */
    @GET(UriConstant.GET_DRUG_ALLERGY)
    Call<DrugAllergyModel> getDrugAllergy(@Query("hn_no") String hnNo);

    /**
     * hnNo replaces the {hn_no} segment, URL-encoded by Retrofit; Retrofit rejects a null value
     * for a path parameter.
     */
    @GET(UriConstant.GET_HOME_DATA)
    Call<HomeDataResponse> getHomeData(@Path("hn_no") String hnNo);

    /**
     * Sends hn_no as a query parameter, like getDrugAllergy.
     */
    @GET(UriConstant.GET_DRUG_HISTORY)
    Call<DrugHistoryModel> getDrugHistory(@Query("hn_no") String hnNo);

    /**
     * SystemConnectionManager fills timestamp with the request time, so each news request has its
     * own URL.
     */
    @GET(UriConstant.GET_SYSTEM_NEWS)
    Call<NewsResponse> getNews(@Path("timestamp") String timestamp);

    @GET(UriConstant.GENERAL_INFORMATION)
    Call<GeneralInformationResponse> getGeneralInformation(@Path("timestamp") String timestamp, @Path("gi_id") String giId);

    /**
     * changeNotification, changeLanguage and changeAlert read only a BasicResponse, while
     * changeMobile and changeAddress read a full ProfileResponse.
     */
    @POST(UriConstant.CHANGE_NOTIFICATION)
    Call<BasicResponse> changeNotification(@Body ChangeNotificationBody body);

    @POST(UriConstant.CHANGE_LANGUAGE)
    Call<BasicResponse> changeLanguage(@Body ChangeLanguageBody body);

    /**
     * Returns a ProfileResponse, so the caller gets profile data back from this write without a
     * separate getPatientProfile call.
     */
    @POST(UriConstant.CHANGE_MOBILE)
    Call<ProfileResponse> changeMobile(@Body ChangeMobileBody body);

    @POST(UriConstant.CHANGE_ADDRESS)
    Call<ProfileResponse> changeAddress(@Body ChangeAddressBody body);

    @POST(UriConstant.USER_UPLOAD_PROFILE)
    Call<BasicResponse> userUploadProfile(@Body UserUploadProfileBody body);

    /**
     * The list is chosen by the hn_no path segment; cancelNotification below posts a body instead.
     */
    @GET(UriConstant.NOTIFICATION_LIST)
    Call<NotificationResponse> getNotificationList(@Path("hn_no") String hnNo);

    @POST(UriConstant.CANCEL_NOTIFICATION)
    Call<BasicResponse> cancelNotification(@Body CancelNotificationBody body);

    @POST(UriConstant.CHANGE_ALERT)
    Call<BasicResponse> changeAlert(@Body ChangeAppointmentAlertBody body);

    // queue (QueueConnectionManager)

    @POST(UriConstant.GET_QUEUE_LIST)
    Call<QueueListResponse> getQueueList(@Body QueueListBody body);

    /**
     * getQueueList and getQueueDetail both post their bodies even though they only read data.
     */
    @POST(UriConstant.GET_QUEUE_DETAIL)
    Call<QueueDetailResponse> getQueueDetail(@Body QueueDetailBody body);

    // appointment, journey and check-in (AppointmentConnectionManager)

    @POST(UriConstant.GET_JOURNEY)
    Call<JourneyListDao> getJourney(@Body JourneyBody body);

    /**
     * Takes the same body and reply types as getAppointmentList; only the path constant differs.
     */
    @POST(UriConstant.APPOINTMENT_LIST_ALL)
    Call<AppointmentListResponse> getAppointmentListAll(@Body AppointmentListBody body);

    @POST(UriConstant.APPOINTMENT_LIST)
    Call<AppointmentListResponse> getAppointmentList(@Body AppointmentListBody body);

    @POST(UriConstant.APPOINTMENT_DETAIL)
    Call<AppointmentDetailResponse> getAppointmentDetail(@Body AppointmentDetailBody body);

    /**
     * Takes no parameter; getQuestionAnswerForHistory reads the same CheckInQuestionAnswerModel
     * type but posts a body to another path.
     */
    @GET(UriConstant.GET_QUESTION_ANSWER)
    Call<CheckInQuestionAnswerModel> getQuestionAnswer();

    @POST(UriConstant.GET_CLINIC_CODE)
    Call<ClinicCodeResponseModel> getClinicCodeResponse(@Body ClinicCodeResponseBody body);

    /**
     * A parameterless GET, unlike the verify and log calls around it that post bodies.
     */
    @GET(UriConstant.GET_CHECKIN_CONFIG)
    Call<CheckInConfigModel> getCheckInConfig();

    @POST(UriConstant.GET_CHECKIN_VERIFY)
    Call<CheckinVerifyResponseModel> getCheckinVerify(@Body CheckinVerifyBody body);

    @POST(UriConstant.GET_CHECKIN_LOG)
    Call<CheckInLogModel> getCheckinLog(@Body CheckInLogBody body);

    @POST(UriConstant.SEND_POSTPONE)
    Call<DAOSendPostpone> sendPostpone(@Body BodySendPostpone body);

    /**
     * getAnswerHistory and getQuestionAnswerForHistory post the same BodyGetAnswerHistory type to
     * different paths and read different reply types.
     */
    @POST(UriConstant.GET_ANSWER)
    Call<DAOGetAnswerHistory> getAnswerHistory(@Body BodyGetAnswerHistory body);

    @POST(UriConstant.GET_QUESTION_ANSWER_HISTORY)
    Call<CheckInQuestionAnswerModel> getQuestionAnswerForHistory(@Body BodyGetAnswerHistory body);

    // medical rights (MedicalRightConnectionManager)

    @POST(UriConstant.GET_MEDICAL_RIGHT)
    Call<MedicalRightResponse> getMedicalRight(@Body MedicalRightBody body);

    // referrals (ReferralsConnectionManager)

    @GET(UriConstant.GET_REFERRALS)
    Call<ReferralsResponse> getReferrals(@Path("hn_no") String hnNo);

    @GET(UriConstant.GET_REFERRALS_DETAIL)
    Call<ReferralDetailResponse> getReferralDetail(@Path("request_id") String referralId, @Path("hn_no") String hnNo);

    @POST(UriConstant.ADD_REFERRAL)
    Call<AddReferralResponse> addReferral(@Body AddReferralBody body);

    /**
     * Posts to the UPLOAD_IMAGE_REFERRAL path with the body as JSON, not as a multipart form.
     */
    @POST(UriConstant.UPLOAD_IMAGE_REFERRAL)
    Call<FinishReferralResponse> finishReferral(@Body FinishReferralBody body);

    @POST(UriConstant.GET_REFERRAL_LAST)
    Call<DAOGetLastReferral> getLastReferral(@Body BodyGetLastReferral body);

    // survey (SystemConnectionManager)

    @GET(UriConstant.GET_SURVEY_LIST)
    Call<SurveyListResponse> getSurveyList(@Path("hn_no") String hnNo);

    /**
     * Retrofit writes the int as its decimal text in the {survey_id} segment.
     */
    @GET(UriConstant.GET_SURVEY_QUESTION)
    Call<SurveyQuestionResponse> getSurveyQuestion(@Path("survey_id") int surveyId);

    /**
     * The answers travel in the SurveyAnswerBody JSON; the reply is only a BasicResponse.
     */
    @POST(UriConstant.SEND_SURVEY_ANSWER)
    Call<BasicResponse> sendSurveyAnswer(@Body SurveyAnswerBody body);

    // payment (PaymentConnectionManager)

    @GET(UriConstant.GET_PAYMENT_METHOD)
    Call<DAOPayMethod> getPaymentMethod();

    @POST(UriConstant.GET_PAYMENT_QR)
    Call<DAOGetPaymentQR> getPaymentQR(@Body BodyGetPaymentQR body);

    @GET(UriConstant.GET_PAYMENT_CONFIG)
    Call<DAOPaymentConfig> getPaymentConfig();

    @POST(UriConstant.GET_PAYMENT_HISTORY)
    Call<DAOPaymentHistory> getPaymentHistory(@Body BodyGetPaymentHistory body);

    @POST(UriConstant.GET_PAYMENT_RECEIPT)
    Call<DAOPaymentHistoryReceipt> getPaymentReceipt(@Body BodyGetPaymentReceipt body);

    @POST(UriConstant.GET_PAYMENT_LIST)
    Call<DAOGetPaymentListPSU> getPaymentList(@Body BodyGetPaymentByHN body);

    @POST(UriConstant.GET_PAYMENT_DETAIL_UNPAID)
    Call<DAOGetPaymentUnpaidDetail> getPaymentUnpaidDetail(@Body BodyGetUnPaidDetail body);

    @POST(UriConstant.GET_PAYMENT_GATEWAY_URL)
    Call<DAOGetPaymentGatewayURL> getPaymentGatewayURL(@Body BodyGetPaymentGatewayURL body);

    @POST(UriConstant.SET_PAYMENT_VIEW_RECEIPT)
    Call<DAOViewReceipt> setViewReceipt(@Body BodyViewReceipt body);

    @POST(UriConstant.SET_PAYMENT)
    Call<DAOSetPayment> setPayment(@Body BodySetPayment body);

    @POST(UriConstant.SET_UNLOCK)
    Call<DAOSetUnlock> setUnlock(@Body BodySetUnlock body);

    @POST(UriConstant.SET_PAYMENT_UPDATE_PAYMENT_GATEWAY_RESULT)
    Call<DAOUpdatePaymentGatewayResult> setUpdatePaymentGatewayResult(@Body BodyUpdatePaymentGatewayResult body);

    /**
     * getPaymentDetail posts BodyGetPaymentDetail, while getPaymentUnpaidDetail posts
     * BodyGetUnPaidDetail to a different path.
     */
    @POST(UriConstant.GET_PAYMENT_DETAIL)
    Call<DAOGetPaymentDetail> getPaymentDetail(@Body BodyGetPaymentDetail body);

    @POST(UriConstant.GET_PAYMENT_VERIFY)
    Call<DAOGetPaymentVerify> getPaymentVerify(@Body BodyGetPaymentVerify body);
}
