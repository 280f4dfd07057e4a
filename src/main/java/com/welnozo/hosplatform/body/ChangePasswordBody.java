package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Body of user/me/password: the SHA-256 of the current and of the new password.
 */
public class ChangePasswordBody {

    @SerializedName("old_password")
    String oldPassword;
    @SerializedName("new_password")
    String newPassword;

    public ChangePasswordBody(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
