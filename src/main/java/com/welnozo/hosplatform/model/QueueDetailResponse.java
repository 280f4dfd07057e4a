package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of one queue's detail: the queue under data, and the number of seconds (as text) before
 * the slip may be refreshed again.
 */
public class QueueDetailResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("countdown_time")
    private String countdownTime;
    @SerializedName("data")
    private QueueDetailModel queueDetailModel;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getCountdownTime() {
        return countdownTime;
    }

    public QueueDetailModel getQueueDetailModel() {
        return queueDetailModel;
    }
}
