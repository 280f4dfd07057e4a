package com.welnozo.hosplatform.activity.appointment.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the check-in answers (and questions) given for one appointment.
 */
public class BodyGetAnswerHistory {

    @SerializedName("appointment_id")
    private String appointmentId;

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }
}
