/*
 * Response for getPaymentHistory, the type View.getPaymentHistorySuccess receives: a code, a
 * message and a data list of History rows, one per paid bill. A row's logPaymentId is an int, but
 * BodyGetPaymentReceipt and BodyViewReceipt take it as a String. It must be converted first, e.g.
 * 1234 becomes "1234".
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DAOPaymentHistory {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the JSON has no data key; an empty array gives an empty list.
     */
    @SerializedName("data")
    private List<History> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<History> getData() {
        return data;
    }

    /**
     * One paid bill; log_payment_id opens its receipt.
     */
    public static class History {

        @SerializedName("log_payment_id")
        private int logPaymentId;
        @SerializedName("receipt_no")
        private String receiptNo;
        @SerializedName("reference")
        private String reference;
        @SerializedName("payment_date")
        private String paymentDate;
        /**
         * Amount arrives as text and is kept unparsed; formatting it needs a numeric value.
         */
        @SerializedName("amount")
        private String amount;
        @SerializedName("pay_by")
        private String payBy;

        public int getLogPaymentId() {
            return logPaymentId;
        }

        public String getReceiptNo() {
            return receiptNo;
        }

        public String getReference() {
            return reference;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public String getAmount() {
            return amount;
        }

        public String getPayBy() {
            return payBy;
        }
    }
}
