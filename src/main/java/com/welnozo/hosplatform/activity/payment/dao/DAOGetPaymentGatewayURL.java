/*
 * Response read through Gson: a status code, a message and the url field. Any key the JSON lacks
 * leaves its field at 0 or null.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.SerializedName;

public class DAOGetPaymentGatewayURL {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("url")
    private String url;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
