package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * The received-payment payload nested under notify_desc_receive_payment. total_amount is numeric
 * text.
 */
public class NotifyDescReceivePaymentModel {

    @SerializedName("text")
    private String text;
    @SerializedName("total_amount")
    private String totalAmount;

    public String getText() {
        return text;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
