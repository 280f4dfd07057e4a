/*
 * One phone entry (type and number) of a contact person. The fields get their values from JSON
 * through the Gson names below, or from a Parcel through the protected constructor. writeToParcel
 * is the reverse of that constructor.
 */
package com.welnozo.hosplatform.activity.setting.profileContact;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One phone number of a contact person. Parcelable because ContactInformationModel writes its
 * list of these into the "person" extra.
 */
public class ContactPhoneNumberModel implements Parcelable {

    /**
     * These are the JSON keys Gson maps onto the two fields; a key missing from the JSON leaves
     * its field null.
     */
    @SerializedName("phone_type")
    private String phoneType;
    @SerializedName("phone_number")
    private String phoneNumber;

    /**
     * The reads must stay in the same order as the writes in writeToParcel: type first, then
     * number.
     */
    protected ContactPhoneNumberModel(Parcel in) {
        phoneType = in.readString();
        phoneNumber = in.readString();
    }

    public static final Creator<ContactPhoneNumberModel> CREATOR = new Creator<ContactPhoneNumberModel>() {
        @Override
        public ContactPhoneNumberModel createFromParcel(Parcel in) {
            return new ContactPhoneNumberModel(in);
        }

        @Override
        public ContactPhoneNumberModel[] newArray(int size) {
            return new ContactPhoneNumberModel[size];
        }
    };

    public String getPhoneType() {
        return phoneType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneType);
        dest.writeString(phoneNumber);
    }
}
