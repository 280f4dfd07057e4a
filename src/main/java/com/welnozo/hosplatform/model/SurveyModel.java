package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.enums.SurveyType;

/**
 * One survey of the survey list. For a survey tied to an appointment, appointment_date is
 * "date time" and status_complete tells whether it was answered. survey_id and survey_user_id
 * (the survey as given to this patient) open its questions and go with its answers.
 */
public class SurveyModel {

    @SerializedName("survey_id")
    private int surveyId;
    @SerializedName("survey_user_id")
    private int surveyUserId;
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

    public int getSurveyId() {
        return surveyId;
    }

    public int getSurveyUserId() {
        return surveyUserId;
    }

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
