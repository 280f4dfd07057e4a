package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.enums.SurveyType;

/**
 * One survey of the survey list. For a survey tied to an appointment, appointment_date is
 * "date time" and status_complete tells whether it was answered.
 */
public class SurveyModel {

    @SerializedName("name")
    private String name;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("type")
    private SurveyType type;
    @SerializedName("appointment_id")
    private String appointmentId;
    @SerializedName("appointment_date")
    private String appointmentDate;
    @SerializedName("status_complete")
    private boolean statusComplete;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public SurveyType getType() {
        return type;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public boolean isStatusComplete() {
        return statusComplete;
    }
}
