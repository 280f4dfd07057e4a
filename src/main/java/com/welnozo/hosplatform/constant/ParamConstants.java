/*
 * Shared string constants for request headers, notification types, identity and admission types,
 * language codes, date patterns, PIN screen modes, per-environment broadcast names and feature
 * keys. As interface fields, each one is implicitly public, static, final and a compile-time
 * constant.
 */
package com.welnozo.hosplatform.constant;

public interface ParamConstants {

    /**
     * Header names sent with requests. Because HTTP header names are case-insensitive, the
     * lower-case authorization key matches any casing on the server side.
     */
    String ACCEPT = "Accept";
    String KEY_HEADER_AUTH = "authorization";
    String KEY_HEADER_LANG = "lang";
    /**
     * Notification type values. They differ in casing, so an equals comparison against them must
     * match case exactly.
     */
    String NOTI_APPOINTMENT = "Appointment";
    String NOTI_PATIENT = "Patient";
    String NOTI_QUEUE = "Queue";
    String NOTI_VOID = "Void";
    String NOTI_CHECKIN_FAIL = "checkinfail";
    String NOTI_PAYMENT = "Payment";
    String NOTI_RECEIVE_PAYMENT = "ReceivePayment";

    String TOI_CITIZEN = "Citizen ID";
    String TOI_PASSPORT = "Passport Number";

    String TOA_OPD = "OPD";
    String TOA_IPD = "IPD";

    String LANG_EN = "en";
    String LANG_TH = "th";

    /**
     * These patterns use SimpleDateFormat letters: dd is a two-digit day, MMM an abbreviated month
     * name and MMMM a full month name, both in the formatter's locale.
     */
    String DATE_OUTPUT_MEDICAL_RIGHT_PATTERN = "dd MMM yyyy";
    String DATE_OUTPUT_NOTIFICATION_LIST_PATTERN = "dd/MM/yyyy";
    String BIRTHDAY_OUTPUT_FORMAT = "dd MMMM yyyy";
    String DATE_OUTPUT_APPOINTMENT_HOME_PATTERN = "dd MMM yyyy";
    String DATE_OUTPUT_APPOINTMENT_LIST_PATTERN = "dd MMM yyyy";
    String DATE_OUTPUT_OPD_DETAIL_PATTERN = "dd MMM yyyy";
    String DATE_OUTPUT_IPD_DETAIL_PATTERN = "dd MMM yyyy";
    String DATE_OUTPUT_HALF_MONTH_PATTERN = "dd MMM yyyy";

    /**
     * The two input patterns differ only in the order of day and month. A value whose first two
     * fields are both 12 or less therefore parses to different days under each, so callers must
     * use the pattern that matches the source.
     */
    String DATE_INPUT_BASIC_PATTERN = "dd/MM/yyyy";
    String DATE_INPUT_BASIC_PATTERN2 = "MM/dd/yyyy";
    String APP_CALENDAR_BIRTHDAY = "01/01/1960";
    /**
     * HH is a 24-hour hour, so this pattern has no AM/PM marker.
     */
    String CREATE_DATE_QUEUE_PATTERN = "dd/MM/yyyy HH:mm:ss";

    String WHITE_SPACE = " ";
    String EMPTY_STRING = "";
    String EMPTY_VALUE = "-";

    /**
     * Mode keys that tell the PIN screen which flow to run.
     */
    String PIN_MODE_CREATE = "pin_create";
    String PIN_MODE_DISABLE = "pin_disable";
    String PIN_MODE_LOGIN = "pin_login";
    String PIN_MODE_SETTING = "pin_setting";

    /**
     * Broadcast names, one per server environment; the production name has no suffix.
     */
    String BROADCAST_NOTIFICATION_SIT = "psu_broadcast_sit";
    String BROADCAST_NOTIFICATION_UAT = "psu_broadcast_uat";
    String BROADCAST_NOTIFICATION_DEV = "psu_broadcast_dev";
    String BROADCAST_NOTIFICATION_PROD = "psu_broadcast";

    String REGISTER_NEW_PATIENT_URL = "https://hospital.example/mr/mr-online/P_register_with_idcard.php";
    String Edit_PATIENT_URL = "https://hospital.example/medicalrecord/mrupdate/#condition";

    String APPOINTMENT = "APPOINTMENT";
    String CALENDAR = "CALENDAR";

    String DIR_HOS_APP = "hos_app";
    String DIR_GALLERY = "Gallery";

    String MEDICAL_RIGHTS = "MEDICAL_RIGHTS";
    String QUEUE = "QUEUE";
    String PAYMENT = "PAYMENT";
    String GENERAL_INFORMATION = "GENERAL_INFORMATION";
    String JOURNEY = "JOURNEY";
    String RDU = "RDU";
    String SURVEY = "SURVEY";
    String REFERRALS = "REFERRALS";
    String BUILDING_MAP = "BUILDING_MAP";
    String NEWS = "NEWS";
    String EMERGENCY = "EMERGENCY";

    String PENDING = "Pending";
    String REJECT = "Reject";

    String ACT_INTERNAL = "internal";
    String ACT_EXTERNAL = "external";
    String ACT_WEBSITE = "website";
    String ACT_DIRECT_CALL = "directCall";

}
