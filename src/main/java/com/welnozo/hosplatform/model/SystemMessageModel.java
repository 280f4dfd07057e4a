package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One UI text of the master data, looked up by its numeric id (e.g. 301010) in Thai or English.
 */
public class SystemMessageModel {

    @SerializedName("id")
    private int id;
    @SerializedName("message_th")
    private String messageTh;
    @SerializedName("message_en")
    private String messageEn;

    public int getId() {
        return id;
    }

    public String getMessageTh() {
        return messageTh;
    }

    public String getMessageEn() {
        return messageEn;
    }
}
