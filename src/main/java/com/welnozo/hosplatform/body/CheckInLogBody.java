package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the check-in log of one appointment.
 */
public class CheckInLogBody {

    @SerializedName("hn_no")
    private String hnNo;
    @SerializedName("appointment_id")
    private String appointmentId;

    public CheckInLogBody(String hnNo, String appointmentId) {
        this.hnNo = hnNo;
        this.appointmentId = appointmentId;
    }
}
