package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DAOPayMethod {

    @SerializedName("code")
    private int code;
    @SerializedName("payment_list")
    private List<PaymentList> paymentList;

    public int getCode() {
        return code;
    }

    public List<PaymentList> getPaymentList() {
        return paymentList;
    }

    /**
     * One payment method: type ("qr", "creditcard", "scbeasy") picks the flow, heading is the
     * label shown in the row and on the confirm screen.
     */
    public static class PaymentList {

        @SerializedName("type")
        private String type;
        @SerializedName("heading")
        private String heading;

        public String getType() {
            return type;
        }

        public String getHeading() {
            return heading;
        }
    }
}
