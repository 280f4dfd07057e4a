package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of term/needUpdateTerm: asks whether this user or device must accept newer terms.
 */
public class NeedUpdateTerm {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("device_id")
    private String deviceId;

    public NeedUpdateTerm(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }
}
