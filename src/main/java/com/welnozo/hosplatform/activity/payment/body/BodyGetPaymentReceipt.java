/*
 * Request body for getPaymentReceipt. log_payment_id is a String here, while history rows carry it
 * as an int.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.SerializedName;

public class BodyGetPaymentReceipt {

    @SerializedName("log_payment_id")
    private String logPaymentId;

    public void setLogPaymentId(String logPaymentId) {
        this.logPaymentId = logPaymentId;
    }
}
