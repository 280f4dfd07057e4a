package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of user/me/noti: turns the user's push notifications on or off.
 */
public class ChangeNotificationBody {

    @SerializedName("is_notification")
    private boolean isNotification;

    public ChangeNotificationBody(boolean isNotification) {
        this.isNotification = isNotification;
    }
}
