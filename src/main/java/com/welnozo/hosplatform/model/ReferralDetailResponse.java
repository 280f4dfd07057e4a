/*
 * Gson reads the code and message envelope and one ReferralModel, from the referrals activity
 * package, under data; the same model type fills the list in ReferralsResponse.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.activity.referrals.model.ReferralModel;

/**
 * Reply of referral/detail/{hn_no}/{request_id}: the one request under data.
 */
public class ReferralDetailResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply carries no data key.
     */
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
