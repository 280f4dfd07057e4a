/*
 * Gson model shared by both appointment list replies. Which list field is filled depends on the
 * request; a field whose key is absent from the reply stays null. There are no setters, so the
 * values come only from parsing.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.activity.appointment.DAOAppointmentList;
import com.welnozo.hosplatform.activity.appointment.ObjectAllDateTime;

import java.util.List;

/**
 * Reply of the appointment lists: "appointment" sends the coming appointments (data) with the check-in
 * window settings (checkin_time); "appointment/all" sends every appointment grouped by date
 * (appointment_by_date).
 */
public class AppointmentListResponse {

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    /**
     * Filled only from data, so it is null for the grouped "appointment/all" reply.
     */
    @SerializedName("data")
    private List<AppointmentModel> appointmentModelList;
    /**
     * The check-in window settings come once, beside the list, not repeated for each appointment.
     */
    @SerializedName("checkin_time")
    private ObjectAllDateTime objectAllDateTime;
    /**
     * Filled only for the grouped reply; it stays null in the reply with the coming appointments.
     */
    @SerializedName("appointment_by_date")
    private List<DAOAppointmentList.AppointmentByDate> appointmentByDateList;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AppointmentModel> getAppointmentModelList() {
        return appointmentModelList;
    }

    public ObjectAllDateTime getObjectAllDateTime() {
        return objectAllDateTime;
    }

    public List<DAOAppointmentList.AppointmentByDate> getAppointmentByDateList() {
        return appointmentByDateList;
    }
}
