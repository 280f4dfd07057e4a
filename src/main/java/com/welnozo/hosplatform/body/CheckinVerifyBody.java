/*
 * Gson writes the constructor's values under the snake_case keys in the annotations, and questions
 * becomes a nested array of CheckinVerifyQuestionBody objects. Every field is set once in the
 * constructor and there are no getters, so the object only carries values out to the request.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of an online check-in for one appointment, with the questionnaire answers.
 */
public class CheckinVerifyBody {

    @SerializedName("hn_no")
    private String hnNo;
    @SerializedName("language")
    private String language;
    @SerializedName("appointment_id")
    private String appointmentId;
    @SerializedName("admission_date")
    private String admissionDate;
    @SerializedName("time")
    private String time;
    @SerializedName("clinic_code")
    private String clinicCode;
    @SerializedName("doctor_code")
    private String doctorCode;
    /**
     * The list is kept by reference, so changes made to it before serialization appear in the
     * body.
     */
    @SerializedName("questions")
    private List<CheckinVerifyQuestionBody> questions;

    public CheckinVerifyBody(String hnNo, String language, String appointmentId, String admissionDate, String time,
                             String clinicCode, String doctorCode, List<CheckinVerifyQuestionBody> questions) {
        this.hnNo = hnNo;
        this.language = language;
        this.appointmentId = appointmentId;
        this.admissionDate = admissionDate;
        this.time = time;
        this.clinicCode = clinicCode;
        this.doctorCode = doctorCode;
        this.questions = questions;
    }
}
