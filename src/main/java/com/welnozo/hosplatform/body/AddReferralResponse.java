/*
 * Gson fills code, message and the new draft request from the JSON keys in the annotations. The
 * class only exposes them through getters and has no setters or constructor.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.activity.referrals.model.ReferralModel;

/**
 * Reply of the add-referral request: the new draft request under data.
 */
public class AddReferralResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ReferralModel referralModel;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ReferralModel getReferralModel() {
        return referralModel;
    }
}
