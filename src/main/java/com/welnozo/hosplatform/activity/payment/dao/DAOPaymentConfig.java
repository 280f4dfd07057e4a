/*
 * Configuration response: a code, a message and two boolean switches. Each switch is false when
 * its key is missing from the JSON, since Gson leaves the field at its default.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.SerializedName;

public class DAOPaymentConfig {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("pay_by_scb")
    private boolean payBySCB;
    @SerializedName("close_shift")
    private boolean closeShift;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean getPayBySCB() {
        return payBySCB;
    }

    public boolean getCloseShift() {
        return closeShift;
    }
}
