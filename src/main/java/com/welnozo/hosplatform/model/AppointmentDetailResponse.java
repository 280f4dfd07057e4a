/*
 * Reply to a single appointment's detail request, filled by Gson: a status flag, a message, and
 * the detail object read from the data key. There are no setters, so the values come only from
 * parsing.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of one appointment's detail: the OPD appointment under data.
 */
public class AppointmentDetailResponse {

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private OpdDetailModel opdDetailModel;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public OpdDetailModel getOpdDetailModel() {
        return opdDetailModel;
    }
}
