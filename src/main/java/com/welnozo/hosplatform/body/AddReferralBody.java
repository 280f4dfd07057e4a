package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the add-referral request: the patient's HN, the referring hospital and the
 * details the patient typed.
 */
public class AddReferralBody {

    @SerializedName("hn_no")
    private String hnNo;
    @SerializedName("hospital_name")
    private String hospitalName;
    @SerializedName("detail")
    private String detail;

    public AddReferralBody(String hnNo, String hospitalName, String detail) {
        this.hnNo = hnNo;
        this.hospitalName = hospitalName;
        this.detail = detail;
    }
}
