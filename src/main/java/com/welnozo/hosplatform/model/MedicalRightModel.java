package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One medical right (welfare) of the patient, shown by CustomMedicalCard. effective_end_date is
 * "M/d/yyyy", or "" when the right does not expire.
 */
public class MedicalRightModel implements Serializable {

    @SerializedName("medical_welfares")
    private String medicalWelfares;
    @SerializedName("payer")
    private String payer;
    @SerializedName("medical_welfares_information")
    private String medicalWelfaresInformation;
    @SerializedName("effective_end_date")
    private String effectiveEndDate;

    public String getMedicalWelfares() {
        return medicalWelfares;
    }

    public String getPayer() {
        return payer;
    }

    public String getMedicalWelfaresInformation() {
        return medicalWelfaresInformation;
    }

    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }
}
