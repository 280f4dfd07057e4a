package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * One appointment of the appointment lists. date is "dd/MM/yyyy" and time "HH:mm"; type is "OPD",
 * "IPD", "CANCEL_OPD" or "CANCEL_IPD". checkin_message_status is the check-in state as text
 * ("null", "Pending", "Success" or "fail").
 */
public class AppointmentModel {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("location")
    private String location;
    @SerializedName("ward_name")
    private String wardName;
    @SerializedName("clinic")
    private String clinic;
    @SerializedName("clinic_code")
    private String clinicCode;
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("appointment_image")
    private String appointmentImage;
    @SerializedName("is_checkin")
    private boolean isCheckIn;
    @SerializedName("checkin_message_status")
    private String checkinMessageStatus;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getLocation() {
        return location;
    }

    public String getWardName() {
        return wardName;
    }

    public String getClinic() {
        return clinic;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAppointmentImage() {
        return appointmentImage;
    }

    public boolean isCheckIn() {
        return isCheckIn;
    }

    public String getCheckinMessageStatus() {
        return checkinMessageStatus;
    }

    /**
     * Start of the appointment in epoch milliseconds, from date and time; 0 when they do not parse.
     */
    public long getTimestamp() {
        try {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(date + " " + time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
