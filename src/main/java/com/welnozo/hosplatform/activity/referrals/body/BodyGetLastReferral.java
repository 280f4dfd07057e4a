package com.welnozo.hosplatform.activity.referrals.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of referral/getLast: the patient's HN.
 */
public class BodyGetLastReferral {

    @SerializedName("hn_no")
    private String hnNo;

    public BodyGetLastReferral(String hnNo) {
        this.hnNo = hnNo;
    }
}
