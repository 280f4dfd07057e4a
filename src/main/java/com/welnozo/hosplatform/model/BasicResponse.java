package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * The plain reply envelope of requests that return no data: code, status and message.
 */
public class BasicResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
