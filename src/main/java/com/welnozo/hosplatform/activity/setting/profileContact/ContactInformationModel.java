/*
 * Holds one contact person (name, relation and a list of phone numbers), filled by Gson from the
 * JSON keys in the annotations and passed between screens as a Parcelable. The Parcel constructor
 * and writeToParcel must handle the fields in the same order (name, relation, phone list), and
 * CREATOR rebuilds instances through that constructor.
 */
package com.welnozo.hosplatform.activity.setting.profileContact;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactInformationModel implements Parcelable {

    @SerializedName("contact_person_name")
    String person_name;
    @SerializedName("contact_person_relation")
    String person_relation;
    @SerializedName("contact_phone_number_list")
    List<ContactPhoneNumberModel> phoneNumberList;


    /**
     * Reads the two strings and then the list in the order writeToParcel writes them; changing one
     * order without the other would put the relation into the name or misread the list.
     */
    protected ContactInformationModel(Parcel in) {
        person_name = in.readString();
        person_relation = in.readString();
        // The phone model's class loader is passed so that readArrayList can rebuild the list's
        // elements.
        phoneNumberList = in.readArrayList(ContactPhoneNumberModel.class.getClassLoader());
    }

    public static final Creator<ContactInformationModel> CREATOR = new Creator<ContactInformationModel>() {
        @Override
        public ContactInformationModel createFromParcel(Parcel in) {
            return new ContactInformationModel(in);
        }

        @Override
        public ContactInformationModel[] newArray(int size) {
            return new ContactInformationModel[size];
        }
    };

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getPerson_relation() {
        return person_relation;
    }

    public void setPerson_relation(String person_relation) {
        this.person_relation = person_relation;
    }

    public List<ContactPhoneNumberModel> getPhoneNumberList() {
        return phoneNumberList;
    }

    public void setPhoneNumberList(List<ContactPhoneNumberModel> phoneNumberList) {
        this.phoneNumberList = phoneNumberList;
    }

    public static Creator<ContactInformationModel> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(person_name);
        dest.writeString(person_relation);
        // A null list is written as null and comes back as null from readArrayList, so readers of
        // getPhoneNumberList must allow for null.
        dest.writeList(phoneNumberList);
    }
}
