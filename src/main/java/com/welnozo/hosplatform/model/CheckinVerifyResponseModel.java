package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of an online check-in: message_code 200 with message_status true is a successful
 * check-in; message_description is shown to the user either way.
 */
public class CheckinVerifyResponseModel {

    @SerializedName("message_code")
    private int messageCode;
    @SerializedName("message_description")
    private String messageDescription;
    @SerializedName("message_status")
    private boolean messageStatus;

    public int getMessageCode() {
        return messageCode;
    }

    public String getMessageDescription() {
        return messageDescription;
    }

    public boolean isMessageStatus() {
        return messageStatus;
    }
}
