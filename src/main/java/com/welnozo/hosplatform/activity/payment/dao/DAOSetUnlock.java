package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.SerializedName;

public class DAOSetUnlock {

    @SerializedName("code")
    private int code;

    public int getCode() {
        return code;
    }
}
