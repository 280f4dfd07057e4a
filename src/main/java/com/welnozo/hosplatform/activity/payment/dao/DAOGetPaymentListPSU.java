/*
 * Response for getPaymentList, passed to View.getPaymentListSuccess: a code, a message and a data
 * list of PaymentList rows, one per unpaid bill. getData returns the deserialized list itself, not
 * a copy.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DAOGetPaymentListPSU {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the JSON has no data key, and an empty list for an empty array, so check for null
     * before looping.
     */
    @SerializedName("data")
    private List<PaymentList> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PaymentList> getData() {
        return data;
    }

    /**
     * One unpaid bill: its id opens the bill's detail.
     */
    public static class PaymentList {

        @SerializedName("id")
        private int id;
        @SerializedName("reference")
        private String reference;
        /**
         * These two keys are camelCase, unlike the snake_case keys of the other responses.
         * netAmount is text and must be parsed before any arithmetic.
         */
        @SerializedName("performDate")
        private String performDate;
        @SerializedName("netAmount")
        private String netAmount;

        public int getId() {
            return id;
        }

        public String getReference() {
            return reference;
        }

        public String getPerformDate() {
            return performDate;
        }

        public String getNetAmount() {
            return netAmount;
        }
    }
}
