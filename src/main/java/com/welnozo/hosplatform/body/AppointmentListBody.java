package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the appointment lists: the patient's HN.
 */
public class AppointmentListBody {

    @SerializedName("hn_no")
    private String hnNo;

    public AppointmentListBody(String hnNo) {
        this.hnNo = hnNo;
    }
}
