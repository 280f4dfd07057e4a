/*
 * Request body PayBillActivity sends to settle a zero-baht bill: the hospital number and the int
 * log_payment_id taken from the verify results.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.SerializedName;

public class BodySetPayment {

    @SerializedName("hospital_number")
    private String hospitalNumber;
    @SerializedName("log_payment_id")
    private int logPaymentId;

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public void setLogPaymentId(int logPaymentId) {
        this.logPaymentId = logPaymentId;
    }
}
