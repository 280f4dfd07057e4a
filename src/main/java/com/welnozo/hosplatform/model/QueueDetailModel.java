/*
 * Holds one queue detail record decoded by Gson, with accessors that only read and write the
 * fields Gson fills from each annotated key. Unlike LastQueueModel and NotifyDescQueueModel, it
 * stores amount_queue_for_waiting as an int. It also carries hn_no, queue_detail, update_date,
 * doctorName and poi_id.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class QueueDetailModel {

    /**
     * queue_detail is typed as a String, so Gson accepts a JSON string or number here but throws
     * if the key holds an object.
     */
    @SerializedName("queue_detail")
    String queueDetail;
    /**
     * An int here, so a JSON number like 3 decodes directly while a non-numeric string makes Gson
     * throw; a missing key gives 0, which cannot be told apart from a real 0.
     */
    @SerializedName("amount_queue_for_waiting")
    int amountQueueForWaiting;
    @SerializedName("current_queue")
    String currentQueue;
    @SerializedName("hn_no")
    String hnNo;
    /**
     * Mapped from the plain id key; an absent key gives 0.
     */
    @SerializedName("id")
    int id;
    @SerializedName("location")
    String location;
    @SerializedName("more_info")
    String moreInfo;
    @SerializedName("notification_type")
    String notificationType;
    @SerializedName("queue_no")
    String queueNo;
    @SerializedName("queue_system")
    String queueSystem;
    @SerializedName("remark")
    String remark;
    @SerializedName("queue_name")
    String queueName;
    /**
     * create_date and update_date are kept as text, so any ordering of records by them needs
     * parsing by the caller.
     */
    @SerializedName("create_date")
    String createDate;
    @SerializedName("update_date")
    String updateDate;
    /**
     * Both flags decode as false when their keys are absent.
     */
    @SerializedName("is_warning")
    boolean isWarning;
    @SerializedName("is_urgent")
    boolean isUrgent;
    /**
     * The JSON key is the camelCase doctorName, not a snake_case form, so a payload sending
     * doctor_name leaves this field null.
     */
    @SerializedName("doctorName")
    String doctorName;

    @SerializedName("time")
    String time;

    @SerializedName("poi_id")
    String poiId;


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    /**
     * Gson reads and writes the isWarning field directly, so these accessors, isWarning and
     * setWarning, play no part in decoding.
     */
    public boolean isWarning() {
        return isWarning;
    }

    public void setWarning(boolean warning) {
        isWarning = warning;
    }

    public boolean isUrgent() {
        return isUrgent;
    }

    public void setUrgent(boolean urgent) {
        isUrgent = urgent;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getQueueDetail() {
        return queueDetail;
    }

    public void setQueueDetail(String queueDetail) {
        this.queueDetail = queueDetail;
    }

    public int getAmountQueueForWaiting() {
        return amountQueueForWaiting;
    }

    public void setAmountQueueForWaiting(int amountQueueForWaiting) {
        this.amountQueueForWaiting = amountQueueForWaiting;
    }

    public String getCurrentQueue() {
        return currentQueue;
    }

    public void setCurrentQueue(String currentQueue) {
        this.currentQueue = currentQueue;
    }

    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getQueueNo() {
        return queueNo;
    }

    public void setQueueNo(String queueNo) {
        this.queueNo = queueNo;
    }

    public String getQueueSystem() {
        return queueSystem;
    }

    public void setQueueSystem(String queueSystem) {
        this.queueSystem = queueSystem;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }
}
