package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of the finish-referral request: the draft request and its pictures, each a Base64
 * JPEG.
 */
public class FinishReferralBody {

    @SerializedName("hn_no")
    private String hnNo;
    @SerializedName("request_id")
    private String requestId;
    @SerializedName("images")
    private List<String> images;

    public FinishReferralBody(String hnNo, String requestId, List<String> images) {
        this.hnNo = hnNo;
        this.requestId = requestId;
        this.images = images;
    }
}
