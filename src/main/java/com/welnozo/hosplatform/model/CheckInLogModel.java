package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the check-in log of one appointment.
 */
public class CheckInLogModel {

    @SerializedName("checkin_status")
    private CheckinStatus checkinStatus;

    public CheckinStatus getCheckinStatus() {
        return checkinStatus;
    }
}
