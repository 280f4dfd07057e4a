package com.welnozo.hosplatform.activity.appointment;

/**
 * The two check-in settings the appointment list needs: the time check-in opens ("HH:mm") and
 * the minutes before the appointment time at which it closes.
 */
public class ObjectAllDateTime {

    private String startCheckinTime;
    private String checkinBefore;

    public String getStartCheckinTime() {
        return startCheckinTime;
    }

    public String getCheckinefore() {
        return checkinBefore;
    }
}
