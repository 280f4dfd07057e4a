/*
 * Gson fills eleven text fields that describe one appointment from the notification JSON; ids,
 * codes, dates and status are all kept as strings, with no parsing or checks here.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * The appointment payload nested under notify_desc_appointment.
 */
public class NotifyDescAppointmentModel {

    /**
     * The id is a string, not a number, so it is carried on as exactly the text the server sent.
     */
    @SerializedName("appointment_id")
    private String appointmentId;
    @SerializedName("activity_name")
    private String activityName;
    @SerializedName("type_of_appointment")
    private String typeOfAppointment;
    @SerializedName("appointment_image")
    private String appointmentImage;
    /**
     * The type arrives both as a code and as a name, alongside the separate type_of_appointment
     * key.
     */
    @SerializedName("appointment_type_code")
    private String appointmentTypeCode;
    @SerializedName("appointment_type_name")
    private String appointmentTypeName;
    /**
     * Date and time are separate keys, the same split that LastAppointmentModel uses.
     */
    @SerializedName("appointment_date")
    private String appointmentDate;
    @SerializedName("time")
    private String time;
    @SerializedName("location")
    private String location;
    /**
     * The clinic code is kept as text next to the location name.
     */
    @SerializedName("clinic_code")
    private String clinicCode;
    @SerializedName("appointment_status")
    private String appointmentStatus;

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getTypeOfAppointment() {
        return typeOfAppointment;
    }

    public String getAppointmentImage() {
        return appointmentImage;
    }

    public String getAppointmentTypeCode() {
        return appointmentTypeCode;
    }

    public String getAppointmentTypeName() {
        return appointmentTypeName;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getTime() {
        return time;
    }

    public String getLocation() {
        return location;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }
}
