/*
 * Holds one queue record decoded by Gson, which matches each annotated JSON key to its field by
 * reflection, so decoding needs no constructor or setter calls. The getters and setters only read
 * and write those fields. The waiting count and current queue arrive as text here, while
 * count_queue, queue_id and menu_type are numbers, so a JSON payload must match those types for
 * decoding to succeed.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class LastQueueModel {

    @SerializedName("queue_no")
    String queueNo;
    @SerializedName("admission_date")
    String admissionDate;
    @SerializedName("queue_system")
    String queueSystem;
    @SerializedName("notification_type")
    String notificationType;
    @SerializedName("more_info")
    String moreInfo;
    @SerializedName("location")
    String location;
    @SerializedName("remark")
    String remark;
    /**
     * A missing count_queue key leaves this at 0, so a zero cannot be told apart from an absent
     * value; the same holds for queueId and menuType below.
     */
    @SerializedName("count_queue")
    int countQueue;
    /**
     * Kept as a String here, unlike the int form in QueueModel and QueueDetailModel, so a JSON
     * number such as 5 is read as the text "5" and must be parsed before any arithmetic.
     */
    @SerializedName("amount_queue_for_waiting")
    String amountQueueForWaiting;
    @SerializedName("current_queue")
    String currentQueue;
    @SerializedName("queue_id")
    int queueId;
    /**
     * A missing is_warning or is_urgent key decodes as false.
     */
    @SerializedName("is_warning")
    boolean isWarning;
    @SerializedName("is_urgent")
    boolean isUrgent;
    @SerializedName("menu_type")
    int menuType;
    @SerializedName("time")
    String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The bean property exposed by this getter and setUrgent is named urgent, while Gson still
     * binds the is_urgent key directly to the field.
     */
    public boolean isUrgent() {
        return isUrgent;
    }

    public void setUrgent(boolean urgent) {
        isUrgent = urgent;
    }

    public boolean isWarning() {
        return isWarning;
    }

    public void setWarning(boolean warning) {
        isWarning = warning;
    }

    public int getQueueId() {
        return queueId;
    }

    public void setQueueId(int queueId) {
        this.queueId = queueId;
    }

    public int getCountQueue() {
        return countQueue;
    }

    public void setCountQueue(int countQueue) {
        this.countQueue = countQueue;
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

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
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

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }
}
