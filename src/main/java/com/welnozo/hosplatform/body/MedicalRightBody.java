package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the medical-right request: the patient's HN.
 */
public class MedicalRightBody {

    @SerializedName("hn_no")
    private String hnNo;

    public MedicalRightBody(String hnNo) {
        this.hnNo = hnNo;
    }
}
