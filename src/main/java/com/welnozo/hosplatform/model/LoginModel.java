package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in account. authorization is sent back as it is in the authorization header.
 */
public class LoginModel {

    @SerializedName("user_id")
    private int userId;
    @SerializedName("authorization")
    private String authorization;

    public int getUserId() {
        return userId;
    }

    public String getAuthorization() {
        return authorization;
    }
}
