/*
 * Holds the last appointment exactly as the home reply sends it; every field is text, and nothing
 * here parses or checks it.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * The patient's next appointment as the home data gives it, shown on the appointment tile.
 */
public class LastAppointmentModel {

    @SerializedName("appointment_title")
    private String appointmentTitle;
    @SerializedName("location")
    private String location;
    /**
     * Date and time arrive as two separate strings and are kept apart, so any display that needs
     * both must join them itself.
     */
    @SerializedName("appointment_date")
    private String appointmentDate;
    @SerializedName("time")
    private String time;
    @SerializedName("type_of_appointment")
    private String typeOfAppointment;

    public String getAppointmentTitle() {
        return appointmentTitle;
    }

    public String getLocation() {
        return location;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getTime() {
        return time;
    }

    public String getTypeOfAppointment() {
        return typeOfAppointment;
    }
}
