package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the queue list: the patient's current queues under data, and the number of seconds
 * (as text) before the list may be refreshed again.
 */
public class QueueListResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("countdown_time")
    private String countdownTime;
    @SerializedName("data")
    private List<QueueModel> queueModelList;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getCountdownTime() {
        return countdownTime;
    }

    public List<QueueModel> getQueueModelList() {
        return queueModelList;
    }
}
