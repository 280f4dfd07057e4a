/*
 * Holds the result of a payment verification as plain fields with getters and setters: the
 * reference date, total, net and round-off amounts, the log payment id, a second reference, the
 * verification reference id and its status. Amounts and the date are kept as strings and are never
 * parsed here. Because it is Serializable, an instance can be put into an Intent extra or a
 * Bundle.
 */
package com.welnozo.hosplatform.activity.payment.paybill.payslip;

import java.io.Serializable;

public class ObjHoldVerifyData implements Serializable {

    /**
     * Until a setter runs, the string fields are null, logPaymentId is 0 and verifyStatus is
     * false.
     */
    private String referrenceDate;
    private String totalAmount;
    private int logPaymentId;
    private String netAmount;
    private String reference2;
    private String roundOff;
    private String verifyRefId;
    private boolean verifyStatus;

    public String getReferrenceDate() {
        return referrenceDate;
    }

    public void setReferrenceDate(String referrenceDate) {
        this.referrenceDate = referrenceDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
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
