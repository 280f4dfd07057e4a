package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of one appointment's detail. type selects the kind of appointment, e.g. "OPD".
 */
public class AppointmentDetailBody {

    @SerializedName("appointment_id")
    private String appointmentId;
    @SerializedName("notification_id")
    private int notificationId;
    @SerializedName("hn_no")
    private String hnNo;
    @SerializedName("type")
    private String type;

    public AppointmentDetailBody(String appointmentId, int notificationId, String hnNo, String type) {
        this.appointmentId = appointmentId;
        this.notificationId = notificationId;
        this.hnNo = hnNo;
        this.type = type;
    }
}
