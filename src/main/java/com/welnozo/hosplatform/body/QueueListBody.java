package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the queue list: the patient's HN.
 */
public class QueueListBody {

    @SerializedName("hn_no")
    private String hnNo;

    public QueueListBody(String hnNo) {
        this.hnNo = hnNo;
    }
}
