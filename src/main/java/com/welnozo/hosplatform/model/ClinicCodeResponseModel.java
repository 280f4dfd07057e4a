package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply telling whether a clinic allows online check-in: allow_checkin is "Y" or "N".
 */
public class ClinicCodeResponseModel {

    @SerializedName("allow_checkin")
    private String allowCheckin;
    @SerializedName("message")
    private String message;

    public String isAllowCheckin() {
        return allowCheckin;
    }

    public String getMessage() {
        return message;
    }
}
