package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Body of system/user, sent once the sign-up OTP is confirmed. password is the SHA-256 of the password.
 */
public class SignUpBody {

    @SerializedName("hn_no")
    String hnNo;
    @SerializedName("citizen_id")
    String citizenId;
    @SerializedName("username")
    String username;
    @SerializedName("password")
    String password;
    @SerializedName("email")
    String email;

    public SignUpBody(String hnNo, String citizenId, String username, String password, String email) {
        this.hnNo = hnNo;
        this.citizenId = citizenId;
        this.username = username;
        this.password = password;
        this.email = email;
    }
}
