package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body choosing the reminder option (alert id) of one appointment.
 */
public class ChangeAppointmentAlertBody {

    @SerializedName("alert_id")
    private int alertId;
    @SerializedName("appointment_id")
    private String appointmentId;
    @SerializedName("hn_no")
    private String hnNo;

    public ChangeAppointmentAlertBody(int alertId, String appointmentId, String hnNo) {
        this.alertId = alertId;
        this.appointmentId = appointmentId;
        this.hnNo = hnNo;
    }
}
