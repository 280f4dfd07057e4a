package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Check-in state of one appointment. message_status is "null" (not checked in), "Pending",
 * "Success" or "fail"; for a pending check-in message_description holds "first|second" text.
 */
public class CheckinStatus {

    @SerializedName("message_code")
    private int messageCode;
    @SerializedName("message_description")
    private String messageDescription;
    @SerializedName("message_status")
    private String messageStatus;

    public int getMessageCode() {
        return messageCode;
    }

    public String getMessageDescription() {
        return messageDescription;
    }

    public String getMessageStatus() {
        return messageStatus;
    }
}
