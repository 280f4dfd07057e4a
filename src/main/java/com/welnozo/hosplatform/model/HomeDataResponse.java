package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of home/{hn_no}: the unread badge count, the number of active queues and the patient's
 * last appointment and last queue (each null when there is none).
 */
public class HomeDataResponse {

    @SerializedName("status")
    private boolean status;
    @SerializedName("count_badge")
    private int countBadge;
    @SerializedName("count_queue")
    private int countQueue;
    @SerializedName("last_appointment")
    private LastAppointmentModel lastAppointmentModel;
    @SerializedName("last_queue")
    private LastQueueModel lastQueueModel;

    public boolean isStatus() {
        return status;
    }

    public int getCountBadge() {
        return countBadge;
    }

    public int getCountQueue() {
        return countQueue;
    }

    public LastAppointmentModel getLastAppointmentModel() {
        return lastAppointmentModel;
    }

    public LastQueueModel getLastQueueModel() {
        return lastQueueModel;
    }
}
