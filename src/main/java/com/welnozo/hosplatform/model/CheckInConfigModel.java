package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Check-in settings. Entry 0 of checkin_condition is the time check-in opens ("HH:mm"), entry 1
 * the minutes before the appointment time at which it closes.
 */
public class CheckInConfigModel {

    @SerializedName("checkin_condition")
    private List<CheckinCondition> checkinCondition;

    public List<CheckinCondition> getCheckinCondition() {
        return checkinCondition;
    }
}
