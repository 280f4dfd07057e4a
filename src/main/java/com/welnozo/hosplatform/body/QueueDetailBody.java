package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of one queue's detail. notification_id is 0 when the slip is not opened from a
 * notification.
 */
public class QueueDetailBody {

    @SerializedName("hn_no")
    private String hnNo;
    @SerializedName("queue_id")
    private int queueId;
    @SerializedName("notification_id")
    private int notificationId;

    public QueueDetailBody(String hnNo, int queueId, int notificationId) {
        this.hnNo = hnNo;
        this.queueId = queueId;
        this.notificationId = notificationId;
    }
}
