/*
 * Request body holding one log_payment_id, which Gson writes as a JSON string, so an id of 42 is
 * sent as "42".
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyGetPaymentQR {

    @SerializedName("log_payment_id")
    @Expose
    private String logPaymentID;

    public String getLogPaymentID() {
        return logPaymentID;
    }

    public void setLogPaymentID(String logPaymentID) {
        this.logPaymentID = logPaymentID;
    }

}
