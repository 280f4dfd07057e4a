/*
 * Request body for getPaymentHistory holding only the hospital number, under the key
 * hospital_number.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.SerializedName;

public class BodyGetPaymentHistory {

    @SerializedName("hospital_number")
    private String hospitalNumber;

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }
}
