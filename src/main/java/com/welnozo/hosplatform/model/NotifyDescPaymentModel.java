/*
 * Gson fills seven string fields of one payment notification; the status, receipt and amount
 * values are kept exactly as received, and nothing here converts or checks them.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * The payment payload nested under notify_desc_payment. amount is numeric text.
 */
public class NotifyDescPaymentModel {

    /**
     * The payment log id is text, not a number.
     */
    @SerializedName("log_payment_id")
    private String logPaymentId;
    /**
     * The status and its description arrive as two separate keys and are stored separately.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("status_description")
    private String statusDescription;
    @SerializedName("receipt_detail")
    private String receiptDetail;
    @SerializedName("receipt_no")
    private String receiptNo;
    @SerializedName("right_desc")
    private String rightDesc;
    @SerializedName("amount")
    private String amount;

    public String getLogPaymentId() {
        return logPaymentId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getReceiptDetail() {
        return receiptDetail;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public String getRightDesc() {
        return rightDesc;
    }

    public String getAmount() {
        return amount;
    }
}
