/*
 * Gson model of a payment-verify response: a code, message and status envelope wrapping a
 * VerifyResults object with the log id, references, amounts and a verify flag. The envelope uses
 * boxed Integer and Boolean, so missing keys read as null. VerifyResults uses primitives, which
 * default to 0 and false.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DAOGetPaymentVerify {
    /**
     * Boxed, so when the response has no code this returns null, and a comparison like getCode()
     * == 200 then unboxes it and throws NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Also boxed, so check it for null before using it in a condition.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Null when the key is absent or null, so check the result of getVerifyResults before reading
     * its fields.
     */
    @SerializedName("verify_results")
    @Expose
    private VerifyResults verifyResults;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public VerifyResults getVerifyResults() {
        return verifyResults;
    }

    public void setVerifyResults(VerifyResults verifyResults) {
        this.verifyResults = verifyResults;
    }

    /**
     * Non-static inner class, so building one in code needs an enclosing DAOGetPaymentVerify
     * instance.
     */
    public class VerifyResults {

        /**
         * Primitive int: a missing log_payment_id reads as 0, so 0 cannot be told apart from an
         * absent id.
         */
        @SerializedName("log_payment_id")
        @Expose
        private int logPaymentId;
        @SerializedName("verify_ref_id")
        @Expose
        private String verifyRefId;
        /**
         * The serialized name must match the server's key character for character; renaming the
         * Java field is harmless, but editing this string breaks the mapping.
         */
        @SerializedName("referrence_date")
        @Expose
        private String referrenceDate;
        @SerializedName("round_off")
        @Expose
        private String roundOff;
        @SerializedName("net_amount")
        @Expose
        private String netAmount;
        /**
         * Primitive boolean, so an absent verify_status reads as false, the same as an explicit
         * false.
         */
        @SerializedName("verify_status")
        @Expose
        private boolean verifyStatus;
        @SerializedName("reference2")
        @Expose
        private String reference2;

        public String getReferrenceDate() {
            return referrenceDate;
        }

        public void setReferrenceDate(String referrenceDate) {
            this.referrenceDate = referrenceDate;
        }

        public int getLogPaymentId() {
            return logPaymentId;
        }

        public void setLogPaymentId(int logPaymentId) {
            this.logPaymentId = logPaymentId;
        }

        public String getNetAmount() {
            return netAmount;
        }

        public void setNetAmount(String netAmount) {
            this.netAmount = netAmount;
        }

        public String getReference2() {
            return reference2;
        }

        public void setReference2(String reference2) {
            this.reference2 = reference2;
        }

        public String getRoundOff() {
            return roundOff;
        }

        public void setRoundOff(String roundOff) {
            this.roundOff = roundOff;
        }

        public String getVerifyRefId() {
            return verifyRefId;
        }

        public void setVerifyRefId(String verifyRefId) {
            this.verifyRefId = verifyRefId;
        }

        public boolean getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(boolean verifyStatus) {
            this.verifyStatus = verifyStatus;
        }
    }
}
