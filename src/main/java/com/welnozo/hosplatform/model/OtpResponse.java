package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the OTP requests (sign-up and forgotten password): code 200 when the one-time password was
 * sent, with its reference and the masked mobile number it went to.
 */
public class OtpResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private OtpModel otpModel;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public OtpModel getOtpModel() {
        return otpModel;
    }

    public static class OtpModel {
        @SerializedName("otp_ref")
        private String otpRef;
        @SerializedName("mobile_no")
        private String mobileNo;

        public String getOtpRef() {
            return otpRef;
        }

        public String getMobileNo() {
            return mobileNo;
        }
    }
}
