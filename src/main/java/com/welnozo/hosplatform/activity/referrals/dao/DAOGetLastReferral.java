package com.welnozo.hosplatform.activity.referrals.dao;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.activity.referrals.model.ReferralModel;

/**
 * Reply of referral/getLast: the patient's latest request under data, null when there is none.
 */
public class DAOGetLastReferral {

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
