/*
 * Result of payment/setPayment. PayBillActivity passes getStatus on unchanged as the "status"
 * extra to Payment0THBStatusActivity, and reads neither code nor message.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.SerializedName;

public class DAOSetPayment {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
