/*
 * Holds one queue entry decoded by Gson, which fills each annotated field from its JSON key; the
 * accessors only read and write those fields. It keeps the waiting count as an int and adds an
 * is_finish flag, along with the urgency, warning and time fields shared with the other queue
 * models.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class QueueModel {

    /**
     * A JSON number decodes directly, and Gson also parses a quoted number such as "7" to 7. Other
     * text fails the parse, and a missing key leaves 0.
     */
    @SerializedName("amount_queue_for_waiting")
    int amountQueueForWaiting;
    @SerializedName("current_queue")
    String currentQueue;
    @SerializedName("id")
    int id;
    @SerializedName("queue_no")
    String queueNo;
    @SerializedName("queue_system")
    String queueSystem;
    @SerializedName("queue_name")
    String queueName;
    @SerializedName("create_date")
    String createDate;
    @SerializedName("update_date")
    String updateDate;
    @SerializedName("notification_type")
    String notificationType;
    /**
     * False when is_finish is missing, so an entry with no such key reads as not finished.
     */
    @SerializedName("is_finish")
    boolean isFinish;
    @SerializedName("is_urgent")
    boolean isUrgent;
    @SerializedName("is_warning")
    boolean isWarning;
    /**
     * time is a String separate from create_date and update_date; nothing here combines them.
     */
    @SerializedName("time")
    String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isWarning() {
        return isWarning;
    }

    public void setWarning(boolean warning) {
        isWarning = warning;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public boolean isUrgent() {
        return isUrgent;
    }

    public void setUrgent(boolean urgent) {
        isUrgent = urgent;
    }

    /**
     * The accessor names follow the boolean bean form, so the property is finish, while Gson still
     * binds the is_finish key to the field.
     */
    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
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


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }


    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

}
