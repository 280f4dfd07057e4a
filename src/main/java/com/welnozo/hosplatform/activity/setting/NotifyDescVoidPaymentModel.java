/*
 * Gson model for the details of a Void notification, mapping the JSON keys amount, hn_no and
 * log_payment_id. NotificationActivity reads only the payment id, which it uses to open the
 * receipt.
 */
package com.welnozo.hosplatform.activity.setting;

import com.google.gson.annotations.SerializedName;

public class NotifyDescVoidPaymentModel {
    @SerializedName("amount")
    int amount;
    @SerializedName("hn_no")
    String hnNo;
    @SerializedName("log_payment_id")
    int logPaymentID;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    public int getLogPaymentID() {
        return logPaymentID;
    }

    public void setLogPaymentID(int logPaymentID) {
        this.logPaymentID = logPaymentID;
    }
}
