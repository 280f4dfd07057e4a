/*
 * Response for getPaymentReceipt, passed to View.getPaymentReceiptSuccess: a code, a message and a
 * single Receipt object rather than a list. Receipt repeats all six values of a History row and
 * adds the hospital number and a name, so it carries eight values in one object.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.SerializedName;

public class DAOPaymentHistoryReceipt {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * A single object, not a list; null when the response has no data key, so check it before
     * reading fields.
     */
    @SerializedName("data")
    private Receipt data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Receipt getData() {
        return data;
    }

    /**
     * The receipt of one payment.
     */
    public static class Receipt {

        /**
         * Same int key as History.logPaymentId, while the receipt request bodies send it as a
         * String.
         */
        @SerializedName("log_payment_id")
        private int logPaymentId;
        @SerializedName("receipt_no")
        private String receiptNo;
        @SerializedName("reference")
        private String reference;
        @SerializedName("payment_date")
        private String paymentDate;
        @SerializedName("amount")
        private String amount;
        @SerializedName("pay_by")
        private String payBy;
        @SerializedName("hospital_number")
        private String hospitalNumber;
        @SerializedName("name")
        private String name;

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

        public String getHospitalNumber() {
            return hospitalNumber;
        }

        public String getName() {
            return name;
        }
    }
}
