/*
 * Holds one detail record decoded by Gson, carrying patient identity and contact fields,
 * appointment and clinic data, survey flags and ward data as a flat set of fields. Gson fills each
 * field from its annotated key by reflection, so the getters and setters are plain accessors. The
 * field types decide what JSON is accepted: alert_id, survey_id and survey_user_id must be
 * numbers, show_survey_online must be a boolean, and everything else, including dates and age, is
 * read as text.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class OpdDetailModel {

    /**
     * A missing alert_id key decodes as 0, so 0 also stands for an absent id.
     */
    @SerializedName("alert_id")
    int alertId;
    /**
     * Age is stored as text, so a JSON number such as 42 becomes "42" and must be parsed before
     * use.
     */
    @SerializedName("age")
    String age;
    /**
     * The field keeps the JSON key's underscore form, so its accessors are getAlert_time and
     * setAlert_time.
     */
    @SerializedName("alert_time")
    String alert_time;
    /**
     * Filled from appointment_date, not admission_date, so getAdmissionDate and setAdmissionDate
     * read and write the appointment_date value.
     */
    @SerializedName("appointment_date")
    String admissionDate;
    @SerializedName("type_of_treatment")
    String typeOfTreatment;
    /**
     * Held as a String, so an id sent as a JSON number still decodes, converted to its text form.
     */
    @SerializedName("appointment_id")
    String appointmentId;
    @SerializedName("appointment_title")
    String appointmentTitle;
    @SerializedName("behavioral_information")
    String behavioralInformation;
    @SerializedName("clinic")
    String clinic;
    @SerializedName("clinic_address")
    String clinicAddress;
    @SerializedName("clinic_code")
    String clinicCode;
    /**
     * date_of_birth is kept as raw text, so any date format checking or age calculation falls to
     * callers; the separate age field is not derived from it here.
     */
    @SerializedName("date_of_birth")
    String dateOfBirth;
    @SerializedName("doctor")
    String doctor;
    @SerializedName("email")
    String email;
    @SerializedName("full_name")
    String fullName;
    @SerializedName("hn_no")
    String hnNo;
    /**
     * Personal fields such as id_card_no, mobile_no and email are plain Strings with no formatting
     * or validation in this class.
     */
    @SerializedName("id_card_no")
    String idCardNo;
    @SerializedName("mobile_no")
    String mobileNo;
    @SerializedName("more_details")
    String moreDetails;
    @SerializedName("poi_id")
    String poiId;
    @SerializedName("sex")
    String sex;
    /**
     * treatment_type_code and type_of_treatment are separate keys stored separately; nothing here
     * derives one from the other.
     */
    @SerializedName("treatment_type_code")
    String treatmentTypeCode;
    @SerializedName("type_of_appointment")
    String typeOfAppointment;
    @SerializedName("location")
    String location;
    /**
     * survey_id and survey_user_id are ints and default to 0 when absent; a non-numeric string in
     * either makes the whole Gson parse fail.
     */
    @SerializedName("survey_id")
    int surveyId;
    /**
     * False both when show_survey_online is false and when the key is missing.
     */
    @SerializedName("show_survey_online")
    boolean showSurveyOnline;
    @SerializedName("survey_user_id")
    int surveyUserId;
    @SerializedName("time")
    String time;
    /**
     * ward_code and ward_name are independent Strings; nothing here checks that they agree.
     */
    @SerializedName("ward_code")
    String wardCode;
    @SerializedName("ward_name")
    String wardName;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public int getAlertId() {
        return alertId;
    }

    public void setAlertId(int alertId) {
        this.alertId = alertId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getTypeOfTreatment() {
        return typeOfTreatment;
    }

    public void setTypeOfTreatment(String typeOfTreatment) {
        this.typeOfTreatment = typeOfTreatment;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAlert_time() {
        return alert_time;
    }

    public void setAlert_time(String alert_time) {
        this.alert_time = alert_time;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getAppointmentTitle() {
        return appointmentTitle;
    }

    public void setAppointmentTitle(String appointmentTitle) {
        this.appointmentTitle = appointmentTitle;
    }

    public String getBehavioralInformation() {
        return behavioralInformation;
    }

    public void setBehavioralInformation(String behavioralInformation) {
        this.behavioralInformation = behavioralInformation;
    }

    public String getClinic() {
        return clinic;
    }

    public void setClinic(String clinic) {
        this.clinic = clinic;
    }

    public String getClinicAddress() {
        return clinicAddress;
    }

    public void setClinicAddress(String clinicAddress) {
        this.clinicAddress = clinicAddress;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public void setClinicCode(String clinicCode) {
        this.clinicCode = clinicCode;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMoreDetails() {
        return moreDetails;
    }

    public void setMoreDetails(String moreDetails) {
        this.moreDetails = moreDetails;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTreatmentTypeCode() {
        return treatmentTypeCode;
    }

    public void setTreatmentTypeCode(String treatmentTypeCode) {
        this.treatmentTypeCode = treatmentTypeCode;
    }

    public String getTypeOfAppointment() {
        return typeOfAppointment;
    }

    public void setTypeOfAppointment(String typeOfAppointment) {
        this.typeOfAppointment = typeOfAppointment;
    }

    /**
     * Exposes the bean property showSurveyOnline; the getter returns the raw decoded flag, with no
     * link to surveyId.
     */
    public boolean isShowSurveyOnline() {
        return showSurveyOnline;
    }

    public void setShowSurveyOnline(boolean showSurveyOnline) {
        this.showSurveyOnline = showSurveyOnline;
    }

    public int getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public int getSurveyUserId() {
        return surveyUserId;
    }

    public void setSurveyUserId(int surveyUserId) {
        this.surveyUserId = surveyUserId;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }
}
