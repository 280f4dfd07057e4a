package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the finish-referral request (the pictures sent to referral/img).
 */
public class FinishReferralResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
