package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One appointment reminder option of the master data: how long before the appointment, in
 * seconds. isCheck is the selection on the reminder screen and is not part of the JSON.
 */
public class AlertAppointmentModel {

    @SerializedName("alert_id")
    private int alertId;
    @SerializedName("alert_name")
    private String alertName;
    @SerializedName("time_second")
    private long timeSecond;

    private transient boolean isCheck;

    public int getAlertId() {
        return alertId;
    }

    public void setAlertId(int alertId) {
        this.alertId = alertId;
    }

    public String getAlertName() {
        return alertName;
    }

    public void setAlertName(String alertName) {
        this.alertName = alertName;
    }

    public long getTimeSecond() {
        return timeSecond;
    }

    public void setTimeSecond(long timeSecond) {
        this.timeSecond = timeSecond;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
