/*
 * Holds one notification decoded by Gson: common fields such as id, read flag, type and creation
 * date, plus several nested detail objects, each filled from its own JSON key when present. Gson
 * builds the nested models recursively by the same key-to-field matching. Any detail key missing
 * from the payload leaves its field null, so callers must null-check whichever detail they read
 * rather than assume one is set.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.activity.setting.NotifyDescVoidPaymentModel;

public class NotificationDescModel {

    @SerializedName("notify_desc_patient")
    NotifyDescPatientModel notifyDescPatientModel;

    /**
     * Its type is imported from the activity.setting package, unlike the other detail models,
     * which sit in this package.
     */
    @SerializedName("notify_desc_void")
    NotifyDescVoidPaymentModel notifyDescVoidPaymentModel;

    @SerializedName("create_date")
    String createDate;
    @SerializedName("hn_no")
    String hnNo;
    /**
     * Decoded from the plain id key; a missing key gives 0.
     */
    @SerializedName("id")
    int notiId;
    /**
     * Defaults to false when is_read is absent; setRead only assigns this field.
     */
    @SerializedName("is_read")
    boolean isRead;
    @SerializedName("notify_desc_appointment")
    NotifyDescAppointmentModel notifyDescAppointment;
    @SerializedName("notify_desc_payment")
    NotifyDescPaymentModel notifyDescPayment;
    @SerializedName("notify_desc_queue")
    NotifyDescQueueModel notifyDescQueue;
    /**
     * Kept as raw text; nothing here ties notifyType to which nested detail field is filled, so
     * matching the two is left to callers.
     */
    @SerializedName("notify_type")
    String notifyType;

    /**
     * Read from notify_desc_receive_payment; like the other details it stays null when that key is
     * missing.
     */
    @SerializedName("notify_desc_receive_payment")
    NotifyDescReceivePaymentModel notifyDescReceivePaymentModel;

    public NotifyDescPatientModel getNotifyDescPatientModel() {
        return notifyDescPatientModel;
    }

    public void setNotifyDescPatientModel(NotifyDescPatientModel notifyDescPatientModel) {
        this.notifyDescPatientModel = notifyDescPatientModel;
    }

    public NotifyDescVoidPaymentModel getNotifyDescVoidPaymentModel() {
        return notifyDescVoidPaymentModel;
    }

    public void setNotifyDescVoidPaymentModel(NotifyDescVoidPaymentModel notifyDescVoidPaymentModel) {
        this.notifyDescVoidPaymentModel = notifyDescVoidPaymentModel;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    public int getNotiId() {
        return notiId;
    }

    public void setNotiId(int notiId) {
        this.notiId = notiId;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public NotifyDescAppointmentModel getNotifyDescAppointment() {
        return notifyDescAppointment;
    }

    public void setNotifyDescAppointment(NotifyDescAppointmentModel notifyDescAppointment) {
        this.notifyDescAppointment = notifyDescAppointment;
    }

    public NotifyDescPaymentModel getNotifyDescPayment() {
        return notifyDescPayment;
    }

    public void setNotifyDescPayment(NotifyDescPaymentModel notifyDescPayment) {
        this.notifyDescPayment = notifyDescPayment;
    }

    public NotifyDescQueueModel getNotifyDescQueue() {
        return notifyDescQueue;
    }

    public void setNotifyDescQueue(NotifyDescQueueModel notifyDescQueue) {
        this.notifyDescQueue = notifyDescQueue;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public NotifyDescReceivePaymentModel getNotifyDescReceivePaymentModel() {
        return notifyDescReceivePaymentModel;
    }

    public void setNotifyDescReceivePaymentModel(NotifyDescReceivePaymentModel notifyDescReceivePaymentModel) {
        this.notifyDescReceivePaymentModel = notifyDescReceivePaymentModel;
    }
}
