/*
 * Gson-mapped reply of a postponement request: status is false when the JSON omits it, and message
 * is null.
 */
package com.welnozo.hosplatform.activity.appointment;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of an appointment postponement request.
 */
public class DAOSendPostpone {

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
