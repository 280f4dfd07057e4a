/*
 * Request body with one numeric log_payment_id; if never set it stays 0.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.SerializedName;

public class BodyGetPaymentGatewayURL {

    @SerializedName("log_payment_id")
    private int logPaymentId;

    public void setLogPaymentId(int logPaymentId) {
        this.logPaymentId = logPaymentId;
    }
}
