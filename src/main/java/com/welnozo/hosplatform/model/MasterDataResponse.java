/*
 * Gson maps the master-data JSON onto scalar fields for links and limits and onto four typed
 * lists, each element a model class with its own keys; nothing here changes or validates the
 * values.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of system/data/{platform}: links and limits kept in StoreData, and the lookup tables
 * SplashActivity copies into the local database.
 */
public class MasterDataResponse {

    /**
     * Read as a float, not a date type; the field name ends in MasterData to tell it apart from
     * the current_date of the menu config reply.
     */
    @SerializedName("current_date")
    private float currentDateMasterData;
    @SerializedName("referrals_information")
    private String referralsInformation;
    /**
     * Three separate web addresses, each kept as plain text and handed out unchanged.
     */
    @SerializedName("edit_patient_url")
    private String editPatientURL;
    @SerializedName("pay_by_scb_link")
    private String payByScbLink;
    @SerializedName("register_new_patient_url")
    private String registerNewPatientUrl;
    /**
     * A primitive int, so it reads 0 when the key is missing from the reply.
     */
    @SerializedName("referral_attach_image_limit")
    private int referralAttachImageLimit;
    /**
     * None of the four lists has an initializer, so each getter returns null when its key is
     * absent.
     */
    @SerializedName("medical_right_type_list")
    private List<MedicalRightTypeModel> medicalRightTypeModelList;
    @SerializedName("system_message_list")
    private List<SystemMessageModel> systemMessageModelList;
    @SerializedName("alert_appointment_list")
    private List<AlertAppointmentModel> alertAppointmentModelList;
    @SerializedName("title_name_list")
    private List<TitleNameModel> titleNameModelList;

    public float getCurrentDateMasterData() {
        return currentDateMasterData;
    }

    public String getReferralsInformation() {
        return referralsInformation;
    }

    public String getEditPatientURL() {
        return editPatientURL;
    }

    public String getPayByScbLink() {
        return payByScbLink;
    }

    public String getRegisterNewPatientUrl() {
        return registerNewPatientUrl;
    }

    public int getReferralAttachImageLimit() {
        return referralAttachImageLimit;
    }

    public List<MedicalRightTypeModel> getMedicalRightTypeModelList() {
        return medicalRightTypeModelList;
    }

    public List<SystemMessageModel> getSystemMessageModelList() {
        return systemMessageModelList;
    }

    public List<AlertAppointmentModel> getAlertAppointmentModelList() {
        return alertAppointmentModelList;
    }

    public List<TitleNameModel> getTitleNameModelList() {
        return titleNameModelList;
    }
}
