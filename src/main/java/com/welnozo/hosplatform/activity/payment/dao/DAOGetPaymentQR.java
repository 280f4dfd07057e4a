/*
 * Response for a QR payment: code and message, the qr_link, a deep link, a remark, the biller's
 * display name in _th and _en variants, and the amount. Every value except code is a String.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.SerializedName;

public class DAOGetPaymentQR {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("qr_link")
    private String qrLink;
    @SerializedName("scb_easy_deeplink")
    private String scbEasyDeeplink;
    @SerializedName("remark")
    private String remark;
    @SerializedName("biller_display_name_th")
    private String billerDisplayNameTh;
    @SerializedName("biller_display_name_en")
    private String billerDisplayNameEn;
    /**
     * Amount is text like the other amounts in this package. Double.parseDouble, as
     * PayBillActivity uses on amounts, throws on null or non-numeric text.
     */
    @SerializedName("amount")
    private String amount;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getQrLink() {
        return qrLink;
    }

    public String getScbEasyDeeplink() {
        return scbEasyDeeplink;
    }

    public String getRemark() {
        return remark;
    }

    public String getBillerDisplayNameTh() {
        return billerDisplayNameTh;
    }

    public String getBillerDisplayNameEn() {
        return billerDisplayNameEn;
    }

    public String getAmount() {
        return amount;
    }
}
