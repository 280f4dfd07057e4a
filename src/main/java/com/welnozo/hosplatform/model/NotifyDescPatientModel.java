package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * The message payload nested under notify_desc_patient: a title, a text and an optional link.
 */
public class NotifyDescPatientModel {

    @SerializedName("notification_title")
    private String notificationTitle;
    @SerializedName("notification_message")
    private String notificationMessage;
    @SerializedName("notification_web_url")
    private String notificationWebUrl;

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public String getNotificationWebUrl() {
        return notificationWebUrl;
    }
}
