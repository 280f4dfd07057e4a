package com.welnozo.hosplatform.activity.appointment.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of an appointment postponement: the dates the patient can come between, the reason and
 * how to reach the patient.
 */
public class BodySendPostpone {

    @SerializedName("appointment_id")
    private String appointmentId;
    @SerializedName("hn_no")
    private String hnNo;
    @SerializedName("date_from")
    private String dateFrom;
    @SerializedName("date_to")
    private String dateTo;
    @SerializedName("description")
    private String description;
    @SerializedName("tel")
    private String tel;
    @SerializedName("email")
    private String email;

    public BodySendPostpone(String appointmentId, String hnNo, String dateFrom, String dateTo, String description,
                            String tel, String email) {
        this.appointmentId = appointmentId;
        this.hnNo = hnNo;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.description = description;
        this.tel = tel;
        this.email = email;
    }
}
