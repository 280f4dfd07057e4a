/*
 * Request body for setUnlock with three Strings: hospital number, reference and citizen_id. With
 * Gson's default settings, any of them left unset is null and is left out of the JSON.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.SerializedName;

public class BodySetUnlock {

    @SerializedName("hospital_number")
    private String hospitalNumber;
    @SerializedName("reference")
    private String reference;
    @SerializedName("citizen_id")
    private String citizenId;

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }
}
