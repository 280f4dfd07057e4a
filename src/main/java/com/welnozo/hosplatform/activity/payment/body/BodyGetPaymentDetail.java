/*
 * Request body naming one bill by hospital number and bill id, as PayBillActivity.loadData fills
 * them from storage and the intent.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.SerializedName;

public class BodyGetPaymentDetail {

    @SerializedName("hospital_number")
    private String hospitalNumber;
    @SerializedName("id")
    private int id;

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public void setId(int id) {
        this.id = id;
    }
}
