package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body asking whether a clinic allows online check-in.
 */
public class ClinicCodeResponseBody {

    @SerializedName("clinic_code")
    private String clinicCode;

    public void setClinic_code(String clinicCode) {
        this.clinicCode = clinicCode;
    }
}
