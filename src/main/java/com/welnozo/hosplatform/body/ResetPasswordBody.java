package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Body of user/password/reset, sent once the forgotten-password OTP is confirmed. password is the
 * SHA-256 of the new password.
 */
public class ResetPasswordBody {

    @SerializedName("hn_no")
    String hnNo;
    @SerializedName("citizen_id")
    String citizenId;
    @SerializedName("password")
    String password;

    public ResetPasswordBody(String hnNo, String citizenId, String password) {
        this.hnNo = hnNo;
        this.citizenId = citizenId;
        this.password = password;
    }
}
