/*
 * Request body pairing a payment log id with a credit status string for Gson serialization. The id
 * is a primitive int sent as a JSON number, so an unset id goes out as 0. An unset creditStatus
 * stays null, and Gson leaves it out unless serializeNulls is enabled.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyUpdatePaymentGatewayResult {
    @SerializedName("log_payment_id")
    @Expose
    private int logPaymentId;
    @SerializedName("credit_status")
    @Expose
    private String creditStatus;

    public int getLogPaymentId() {
        return logPaymentId;
    }

    public void setLogPaymentId(int logPaymentId) {
        this.logPaymentId = logPaymentId;
    }

    public String getCreditStatus() {
        return creditStatus;
    }

    public void setCreditStatus(String creditStatus) {
        this.creditStatus = creditStatus;
    }
}
