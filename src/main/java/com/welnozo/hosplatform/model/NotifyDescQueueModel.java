/*
 * Holds the queue detail nested under notify_desc_queue in NotificationDescModel, filled by Gson
 * from matching JSON keys, with getters and setters that only read and write the fields. Every
 * value is a String except the int id, so dates, counts and statuses arrive unparsed and keep
 * whatever format the server sends.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class NotifyDescQueueModel {

    @SerializedName("queue_name")
    String queueName;
    /**
     * Mapped from queue_id rather than id, so a JSON object carrying only id leaves this at 0.
     */
    @SerializedName("queue_id")
    int id;
    @SerializedName("create_date")
    String createDate;
    /**
     * Text here, as in LastQueueModel, while QueueModel stores the same key as an int; a JSON
     * number like 4 becomes "4".
     */
    @SerializedName("amount_queue_for_waiting")
    String amountQueueForWaiting;
    @SerializedName("current_queue")
    String currentQueue;
    @SerializedName("location")
    String location;
    @SerializedName("more_info")
    String moreInfo;
    /**
     * notification_type is kept as text with no check against any set of values; it is null when
     * absent.
     */
    @SerializedName("notification_type")
    String notificationType;
    @SerializedName("queue_no")
    String queueNo;
    @SerializedName("queue_system")
    String queueSystem;
    @SerializedName("remark")
    String remark;
    @SerializedName("checkin_desc")
    String checkinDesc;
    /**
     * checkin_status and checkin_desc have no counterpart in LastQueueModel, QueueModel or
     * QueueDetailModel; absent keys leave both null.
     */
    @SerializedName("checkin_status")
    String checkinStatus;
    @SerializedName("time")
    String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    /**
     * Returns the value read from queue_id, or 0 when Gson found no such key.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getAmountQueueForWaiting() {
        return amountQueueForWaiting;
    }

    public void setAmountQueueForWaiting(String amountQueueForWaiting) {
        this.amountQueueForWaiting = amountQueueForWaiting;
    }

    public String getCurrentQueue() {
        return currentQueue;
    }

    public void setCurrentQueue(String currentQueue) {
        this.currentQueue = currentQueue;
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

    public String getCheckinDesc() {
        return checkinDesc;
    }

    public void setCheckinDesc(String checkinDesc) {
        this.checkinDesc = checkinDesc;
    }

    public String getCheckinStatus() {
        return checkinStatus;
    }

    public void setCheckinStatus(String checkinStatus) {
        this.checkinStatus = checkinStatus;
    }
}
