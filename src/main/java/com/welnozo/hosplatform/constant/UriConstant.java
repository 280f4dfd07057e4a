/*
 * Holds the relative endpoint paths the app's network calls use, as fields of an interface, so
 * each one is implicitly public, static and final. None of them starts with a slash. Segments in
 * braces, such as {hn_no}, {timestamp} or {platform}, are template placeholders that must be
 * replaced with real values before a request is sent.
 */
package com.welnozo.hosplatform.constant;

public interface UriConstant {

    /**
     * Sign-up sits under "system/user", while login, PIN login, logout and token renewal all share
     * the "oauth/token" prefix and differ only in the trailing segment.
     */
    String SIGN_UP = "system/user";
    String LOGIN = "oauth/token";
    String LOGIN_PIN_CODE = "oauth/token/pin";
    String LOG_OUT = "oauth/token/logout";
    String VERIFY_OTP = "verify/otp";
    String VERIFY_OTP_ANALYTIC = "verify/otp-analytic";
    String VERIFY_OTP_FORGET_PASSWORD = "verify/otp/forgot";
    String REQUEST_OTP_SIGN_UP = "user/otp";
    String REQUEST_OTP_SIGN_UP_ANALYTIC = "user/otp-analytic";
    String REQUEST_VERIFY_FORGET_PASSWORD = "user/otp/password/reset";
    String RESET_PASSWORD = "user/password/reset";
    /**
     * The {hn_no} segment must be substituted, so with a value of 12345 this path becomes
     * "home/12345".
     */
    String GET_HOME_DATA = "home/{hn_no}";
    String APPOINTMENT_LIST = "appointment";
    String APPOINTMENT_LIST_ALL = "appointment/all";
    String APPOINTMENT_DETAIL = "appointment/detail";
    String CHANGE_ALERT = "appointment/alert";
    String SEND_POSTPONE = "appointment/updatestatus";
    String NOTIFICATION_LIST = "notification/{hn_no}";
    String GET_PATIENT_PROFILE = "user/me";
    String GET_DRUG_HISTORY = "drugHistory";
    String GET_DRUG_ALLERGY = "drugAllergy";
    String GET_JOURNEY = "journey";
    /**
     * Has two placeholders, filled in the order they appear: the hn_no value first, then
     * request_id.
     */
    String GET_REFERRALS_DETAIL = "referral/detail/{hn_no}/{request_id}";
    String GET_REFERRALS = "referral/{hn_no}";
    String CHANGE_NOTIFICATION = "user/me/noti";
    String CHANGE_LANGUAGE = "user/me/lang";
    String CHANGE_MOBILE = "user/me/mobile";
    String CHANGE_ADDRESS = "user/me/address";
    String CHANGE_PASSWORD = "user/me/password";
    /**
     * Letter case is kept exactly as written: "payment/List" and "payment/Detail" use capitals,
     * while most other segments are lowercase.
     */
    String GET_PAYMENT_LIST = "payment/List";
    String GET_PAYMENT_DETAIL = "payment/Detail";
    String GET_CHECKIN_CONFIG = "checkin/getconfigMobile";
    String GET_CHECKIN_VERIFY = "checkin/verify";
    String GET_AUTHEN_URL = "getAuthenURL";
    String GET_CHANGEPASSWORD_URL = "getChangePasswordURL";
    String GET_CHECKIN_LOG = "checkin/ischeckin";
    String CANCEL_NOTIFICATION = "notification";
    String GET_QUEUE_LIST = "queue";
    String GET_QUEUE_DETAIL = "queue/detail";
    String UPDATE_TERM = "term/accept";
    String USER_UPLOAD_PROFILE = "user/me/avatarbase64";
    String ADD_REFERRAL = "referral";
    String UPLOAD_IMAGE_REFERRAL = "referral/img";
    String GET_LAST_PRESCRIPTION = "lastPrescription";
    String GET_DRUG_IMAGE = "drugImage";
    String GET_MEDICAL_RIGHT = "medical";
    String GET_REFERRAL_LAST = "referral/getLast";
    String GET_QUESTION_ANSWER = "checkin/getquestion";
    String GET_ANSWER = "checkin/getAnswer";
    String GET_QUESTION_ANSWER_HISTORY = "checkin/getquestion/history";
    String GET_PAYMENT_DETAIL_UNPAID = "payment/getUnpaidDetail";
    String GET_PAYMENT_GATEWAY_URL = "payment/getPaymentGatewayURL";
    String SET_PAYMENT_UPDATE_PAYMENT_GATEWAY_RESULT = "payment/UpdatePaymentGatewayResult";
    String SET_PAYMENT_VIEW_RECEIPT = "payment/viewreceipt";
    String GET_PAYMENT_HISTORY = "payment/getPaymentHistory";
    String GET_PAYMENT_CONFIG = "getpayment/config";
    /**
     * Sits under "bkoffice/" rather than the "payment/" prefix that most payment paths use.
     */
    String GET_PAYMENT_METHOD = "bkoffice/payment/getPCMobile";
    String SET_PAYMENT = "payment/setPayment";
    String SET_UNLOCK = "payment/unlockPayment";
    String GET_PAYMENT_VERIFY = "payment/verify";
    String GET_PAYMENT_RECEIPT = "payment/receipt";
    String GET_PAYMENT_QR = "payment/qr";
    String NEED_UPDATE_TERM = "term/needUpdateTerm";
    /**
     * The {timestamp} segment appears in the menu config, news, terms and general-information
     * paths, and each call needs that value filled in first.
     */
    String GET_SYSTEM_MENU_CONFIG = "system/menu/config/{timestamp}";
    String GET_SYSTEM_NEWS = "system/news/{timestamp}";
    String GET_TERM_CONDITION = "term/{timestamp}";
    String GET_CLINIC_CODE= "cliniccode/getresponse";
    /**
     * Carries both {timestamp} and {gi_id}, in that order.
     */
    String GENERAL_INFORMATION= "system/general/information/{timestamp}/{gi_id}";
    String REFRESH_TOKEN = "oauth/token/renew";
    String GET_MASTER_DATA = "system/data/{platform}";
    String GET_SURVEY_LIST = "survey/{hn_no}";
    String GET_SURVEY_QUESTION = "survey/question/{survey_id}";
    String SEND_SURVEY_ANSWER = "survey/answer";
}
