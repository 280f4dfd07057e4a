/*
 * Gson model of a payment-list response: a code, status and message envelope, one record with its
 * amounts and references, and two nested lists of charge lines and unpaid invoices. Every field
 * carries @Expose, so the mapping is the same whether or not Gson is built to require that
 * annotation. All amounts and dates are kept as the raw strings from the JSON. Nothing here parses
 * or validates them, so callers must convert before doing arithmetic. Each getter and setter reads
 * or writes its field directly.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DAOGetPaymentList {

    /**
     * A primitive int, so a response without a code key leaves it at 0, which fails any check for
     * 200.
     */
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * Read through both getStatus and isStatus, which return the same field.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("hospitalNumber")
    @Expose
    private String hospitalNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("performDate")
    @Expose
    private String performDate;
    /**
     * Kept as the JSON string, so a value like 1250.50 arrives as text and must be parsed, for
     * example with new BigDecimal, before any sum.
     */
    @SerializedName("netAmount")
    @Expose
    private String netAmount;
    @SerializedName("allAmount")
    @Expose
    private String allAmount;
    @SerializedName("medicalWelfares")
    @Expose
    private String medicalWelfares;
    @SerializedName("reference")
    @Expose
    private String reference;
    @SerializedName("reference2")
    @Expose
    private String reference2;
    @SerializedName("remark")
    @Expose
    private String remark;
    /**
     * Starts null and stays null when the key is absent or null in the JSON, so callers must check
     * before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("chargeDetailList")
    @Expose
    private List<ChargeDetailList> chargeDetailList = null;
    /**
     * Same rules as chargeDetailList: a missing key leaves null, and [] gives an empty list.
     */
    @SerializedName("unpaidList")
    @Expose
    private List<UnpaidList> unpaidList = null;
    @SerializedName("paymentDetailMessage")
    @Expose
    private String paymentDetailMessage;
    @SerializedName("unpaidListMessage")
    @Expose
    private String unpaidListMessage;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPerformDate() {
        return performDate;
    }

    public void setPerformDate(String performDate) {
        this.performDate = performDate;
    }

    /**
     * Second accessor for status, returning the same value as getStatus.
     */
    public boolean isStatus() {
        return status;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public String getMedicalWelfares() {
        return medicalWelfares;
    }

    public void setMedicalWelfares(String medicalWelfares) {
        this.medicalWelfares = medicalWelfares;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getReference2() {
        return reference2;
    }

    public void setReference2(String reference2) {
        this.reference2 = reference2;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ChargeDetailList> getChargeDetailList() {
        return chargeDetailList;
    }

    public void setChargeDetailList(List<ChargeDetailList> chargeDetailList) {
        this.chargeDetailList = chargeDetailList;
    }
    public List<UnpaidList> getUnpaidList() {
        return unpaidList;
    }

    public void setUnpaidList(List<UnpaidList> unpaidList) {
        this.unpaidList = unpaidList;
    }

    public String getPaymentDetailMessage() {
        return paymentDetailMessage;
    }

    public void setPaymentDetailMessage(String paymentDetailMessage) {
        this.paymentDetailMessage = paymentDetailMessage;
    }

    public String getUnpaidListMessage() {
        return unpaidListMessage;
    }

    public void setUnpaidListMessage(String unpaidListMessage) {
        this.unpaidListMessage = unpaidListMessage;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing instance, as in outer.new
     * ChargeDetailList().
     */
    public class ChargeDetailList {

        /**
         * Seven string fields: a group name plus gross and net variants of the InRight, OverRight
         * and OverRightExcept amounts, with no relation between them enforced here.
         */
        @SerializedName("chargeGroupName")
        @Expose
        private String chargeGroupName;
        @SerializedName("amountInRight")
        @Expose
        private String amountInRight;
        @SerializedName("amountOverRight")
        @Expose
        private String amountOverRight;
        @SerializedName("amountOverRightExcept")
        @Expose
        private String amountOverRightExcept;
        @SerializedName("netAmountInRight")
        @Expose
        private String netAmountInRight;
        @SerializedName("netAmountOverRight")
        @Expose
        private String netAmountOverRight;
        @SerializedName("netAmountOverRightExcept")
        @Expose
        private String netAmountOverRightExcept;

        public String getChargeGroupName() {
            return chargeGroupName;
        }

        public void setChargeGroupName(String chargeGroupName) {
            this.chargeGroupName = chargeGroupName;
        }

        public String getAmountInRight() {
            return amountInRight;
        }

        public void setAmountInRight(String amountInRight) {
            this.amountInRight = amountInRight;
        }

        public String getAmountOverRight() {
            return amountOverRight;
        }

        public void setAmountOverRight(String amountOverRight) {
            this.amountOverRight = amountOverRight;
        }

        public String getAmountOverRightExcept() {
            return amountOverRightExcept;
        }

        public void setAmountOverRightExcept(String amountOverRightExcept) {
            this.amountOverRightExcept = amountOverRightExcept;
        }

        public String getNetAmountInRight() {
            return netAmountInRight;
        }

        public void setNetAmountInRight(String netAmountInRight) {
            this.netAmountInRight = netAmountInRight;
        }

        public String getNetAmountOverRight() {
            return netAmountOverRight;
        }

        public void setNetAmountOverRight(String netAmountOverRight) {
            this.netAmountOverRight = netAmountOverRight;
        }

        public String getNetAmountOverRightExcept() {
            return netAmountOverRightExcept;
        }

        public void setNetAmountOverRightExcept(String netAmountOverRightExcept) {
            this.netAmountOverRightExcept = netAmountOverRightExcept;
        }
    }

    /**
     * Also a non-static inner class; each entry pairs an invoice id with its date-time, total and
     * perform date, all as unparsed strings.
     */
    public class UnpaidList {

        @SerializedName("invoiceId")
        @Expose
        private String invoiceId;
        @SerializedName("invoiceDateTime")
        @Expose
        private String invoiceDateTime;
        @SerializedName("totalAmount")
        @Expose
        private String totalAmount;
        /**
         * Separate from the outer performDate, so each invoice entry carries its own date
         * independent of the record's.
         */
        @SerializedName("performDate")
        @Expose
        private String performDate;

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getInvoiceDateTime() {
            return invoiceDateTime;
        }

        public void setInvoiceDateTime(String invoiceDateTime) {
            this.invoiceDateTime = invoiceDateTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
        public String getPerformDate() {
            return performDate;
        }

        public void setPerformDate(String performDate) {
            this.performDate = performDate;
        }
    }
}
