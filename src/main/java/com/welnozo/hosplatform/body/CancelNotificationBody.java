package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the notification delete call: the id of the notification to remove.
 */
public class CancelNotificationBody {

    @SerializedName("notification_id")
    private int notificationId;

    public CancelNotificationBody(int notificationId) {
        this.notificationId = notificationId;
    }
}
