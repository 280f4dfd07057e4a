/*
 * Gson reads the code and message envelope and fills data as a list of NotificationDescModel
 * entries.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of notification/{hn_no}: the patient's notifications under data.
 */
public class NotificationResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Set to an empty list at the start, so a reply with no data key yields an empty list instead
     * of null.
     */
    @SerializedName("data")
    private List<NotificationDescModel> notificationDescModelList = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<NotificationDescModel> getNotificationDescModelList() {
        return notificationDescModelList;
    }
}
