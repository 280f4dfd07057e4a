package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of user/me/mobile: the user's new mobile number.
 */
public class ChangeMobileBody {

    @SerializedName("mobile")
    private String mobile;

    public ChangeMobileBody(String mobile) {
        this.mobile = mobile;
    }
}
