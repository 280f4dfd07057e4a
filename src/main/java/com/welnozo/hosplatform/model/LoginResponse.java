package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of oauth/token and oauth/token/pin. code 200 signed in, 603 wrong username or password,
 * 610 password expired; data is set for 200 and 610.
 */
public class LoginResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private LoginModel loginModel;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public LoginModel getLoginModel() {
        return loginModel;
    }
}
