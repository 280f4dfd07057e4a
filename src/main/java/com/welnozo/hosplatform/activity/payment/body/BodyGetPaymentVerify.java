/*
 * Request body that PayBillActivity.verify fills from the loaded bill: hospital number, the bill's
 * reference and reference2, and its net amount. The amount goes out as the same String the detail
 * response gave, not as a parsed number.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.SerializedName;

public class BodyGetPaymentVerify {

    @SerializedName("hospital_number")
    private String hospitalNumber;
    @SerializedName("reference")
    private String reference;
    @SerializedName("reference2")
    private String reference2;
    @SerializedName("amount")
    private String amount;

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setReference2(String reference2) {
        this.reference2 = reference2;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
