/*
 * Fixed user-facing error texts, mostly in Thai, keyed by failure kind or HTTP status.
 */
package com.welnozo.hosplatform.constant;

public interface MessageConstant {

    /**
     * NETWORK_ERROR, RESPONSE_NULL and ERROR_999 share one Thai text that asks the user to check
     * the network connection and try again.
     */
    String NETWORK_ERROR = "ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง";
    String RESPONSE_NULL = "ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง";
    String ERROR_400 = "400 Bad Request.";
    /**
     * Tells the user the account was signed in on another device and asks them to log in again.
     */
    String ERROR_401 = "บัญชีของท่านได้เข้าสู่ระบบจากเครื่องอื่น กรุณาเข้าสู่ระบบใหม่อีกครั้ง";
    String ERROR_403 = "403 Forbidden.";
    String ERROR_404 = "404 Not Found.";
    String ERROR_405 = "405 Method Not Allowed.";
    String ERROR_406 = "406 Not Acceptable.";
    String ERROR_500 = "500 Internal Server Error\n" +
        "ข้อความแสดงความผิดพลาดแบบทั่วไป ใช้เมื่อไม่มีข้อความเฉพาะที่เหมาะสมในการ" +
        "แจ้งสาเหตุ";
    String ERROR_502 = "502 Bad Gateway.";
    String ERROR_999 = "ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง";
}
