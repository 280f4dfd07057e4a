package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of term/accept: the terms version this device (and user, "0" when signed out) accepted.
 */
public class AcceptTerm {

    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("term_version")
    private String termVersion;

    public AcceptTerm(String deviceId, String userId, String termVersion) {
        this.deviceId = deviceId;
        this.userId = userId;
        this.termVersion = termVersion;
    }
}
