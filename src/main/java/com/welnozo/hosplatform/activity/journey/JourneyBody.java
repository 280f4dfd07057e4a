package com.welnozo.hosplatform.activity.journey;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of an appointment's journey: the patient's HN and the appointment id.
 */
public class JourneyBody {

    @SerializedName("hn_no")
    private String hnNo;
    @SerializedName("appointment_id")
    private String appointmentId;

    public JourneyBody(String hnNo, String appointmentId) {
        this.hnNo = hnNo;
        this.appointmentId = appointmentId;
    }
}
