/*
 * Gson maps the user/me data object onto this class: names in two languages, identifiers, contact
 * details as nested lists and three picture URLs. Every scalar except the notification flag is a
 * string. The lists stay null when their key is absent, because they have no initializer.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.activity.setting.profileContact.ContactInformationModel;

import java.util.List;

/**
 * The signed-in patient's profile (user/me). Thai and English names, contact data, the picture
 * URLs and whether notifications are on.
 */
public class ProfileModel {

    /**
     * The Thai name parts use plain keys; the English set below repeats them with an _en suffix
     * and fields ending in EN.
     */
    @SerializedName("title_name")
    private String titleName;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("middle_name")
    private String middleName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("title_name_en")
    private String titleNameEN;
    @SerializedName("first_name_en")
    private String firstNameEN;
    @SerializedName("middle_name_en")
    private String middleNameEN;
    @SerializedName("last_name_en")
    private String lastNameEN;
    /**
     * hn_no and pn_no are renamed here to hospitalNumber and patientCode; the JSON keys, not the
     * field names, must match the server.
     */
    @SerializedName("hn_no")
    private String hospitalNumber;
    @SerializedName("pn_no")
    private String patientCode;
    @SerializedName("citizen_id")
    private String citizenId;
    @SerializedName("email")
    private String email;
    /**
     * A list of typed numbers rather than one string, so a patient can have several numbers.
     */
    @SerializedName("phone_number")
    private List<PhoneNumber> phoneNumber;
    @SerializedName("address")
    private String address;
    @SerializedName("blood_group")
    private String bloodGroup;
    @SerializedName("gender")
    private String gender;
    /**
     * The birth date is raw text, and its format is not fixed here.
     */
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    /**
     * Three picture variants: the full image, a round one and a round full one, each a separate
     * URL string.
     */
    @SerializedName("user_image_full")
    private String userImageFull;
    @SerializedName("user_image_round")
    private String userImageRound;
    @SerializedName("user_image_round_full")
    private String userImageRoundFull;
    /**
     * A primitive boolean, so a missing key reads as false, which means notifications are off.
     */
    @SerializedName("is_notification")
    private boolean isNotification;
    /**
     * The entries use ContactInformationModel from the profile contact settings package, not a
     * model from this package.
     */
    @SerializedName("contact_information")
    private List<ContactInformationModel> contactInformation;

    public String getTitleName() {
        return titleName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTitleNameEN() {
        return titleNameEN;
    }

    public String getFirstNameEN() {
        return firstNameEN;
    }

    public String getMiddleNameEN() {
        return middleNameEN;
    }

    public String getLastNameEN() {
        return lastNameEN;
    }

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public String getPatientCode() {
        return patientCode;
    }

    public String getCitizenId() {
        return citizenId;
    }

    public String getEmail() {
        return email;
    }

    public List<PhoneNumber> getPhoneNumber() {
        return phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getUserImageFull() {
        return userImageFull;
    }

    public String getUserImageRound() {
        return userImageRound;
    }

    public String getUserImageRoundFull() {
        return userImageRoundFull;
    }

    public boolean isNotification() {
        return isNotification;
    }

    public List<ContactInformationModel> getContactInformation() {
        return contactInformation;
    }

    /**
     * One phone number with its kind (e.g. "mobile", "home").
     */
    public static class PhoneNumber {

        /**
         * Both values are plain text; the type is not checked against a fixed set.
         */
        @SerializedName("phone_type")
        private String phoneType;
        @SerializedName("phone_number")
        private String phoneNumber;

        public String getPhoneType() {
            return phoneType;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
