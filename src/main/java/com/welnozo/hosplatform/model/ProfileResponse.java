/*
 * Gson reads the code and message envelope and the single ProfileModel under data, which is null
 * when the reply has no data.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/me: the signed-in patient's profile under data.
 */
public class ProfileResponse {

    /**
     * A missing code reads as 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ProfileModel profileModel;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }
}
