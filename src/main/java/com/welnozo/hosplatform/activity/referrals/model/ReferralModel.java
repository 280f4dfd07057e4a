package com.welnozo.hosplatform.activity.referrals.model;

import com.google.gson.annotations.SerializedName;

/**
 * One referral request of the patient. A request is finished once its pictures have been sent;
 * until then it stays a draft that the create screen takes up again.
 */
public class ReferralModel {

    @SerializedName("request_id")
    private String requestId;
    @SerializedName("hospital_name")
    private String hospitalName;
    @SerializedName("detail")
    private String detail;
    @SerializedName("request_date")
    private String requestDate;
    @SerializedName("status")
    private String status;
    @SerializedName("is_finish")
    private boolean isFinish;
    @SerializedName("image_count")
    private int imageCount;

    public String getRequestId() {
        return requestId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDetail() {
        return detail;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getStatus() {
        return status;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public int getImageCount() {
        return imageCount;
    }
}
