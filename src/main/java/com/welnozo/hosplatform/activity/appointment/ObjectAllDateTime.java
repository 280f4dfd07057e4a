package com.welnozo.hosplatform.activity.appointment;

import com.google.gson.annotations.SerializedName;

/**
 * The two check-in settings the appointment list needs: the time check-in opens ("HH:mm") and
 * the minutes before the appointment time at which it closes.
 */
public class ObjectAllDateTime {

    @SerializedName("start_checkin_time")
    private String startCheckinTime;
    @SerializedName("checkin_before")
    private String checkinBefore;

    public String getStartCheckinTime() {
        return startCheckinTime;
    }

    public String getCheckinBefore() {
        return checkinBefore;
    }
}
