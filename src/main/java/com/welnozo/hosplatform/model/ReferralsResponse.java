/*
 * Gson reads the code and message envelope and a list of ReferralModel items, the same type that
 * ReferralDetailResponse uses for a single request.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.activity.referrals.model.ReferralModel;

import java.util.List;

/**
 * Reply of referral/{hn_no}: the patient's referral requests under data, newest first.
 */
public class ReferralsResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * This has no initializer, so it stays null when data is missing; any order comes from the
     * server, and nothing here sorts the list.
     */
    @SerializedName("data")
    private List<ReferralModel> referralModelList;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ReferralModel> getReferralModelList() {
        return referralModelList;
    }
}
