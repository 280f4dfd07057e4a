/*
 * Request body for the forgotten-password call, carrying HN number, citizen id, date of birth and
 * names. Gson writes each under its SerializedName key, and the fields are set only through the
 * constructor.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class ForgetPasswordBody {

    @SerializedName("hn_no")
    String hnNo;
    @SerializedName("citizen_id")
    String citizenId;
    @SerializedName("date_of_birth")
    String dateOfBirth;
    @SerializedName("first_name")
    String firstName;
    @SerializedName("last_name")
    String lastName;

    public ForgetPasswordBody(String hnNo, String citizenId, String dateOfBirth, String firstName, String lastName) {
        this.hnNo = hnNo;
        this.citizenId = citizenId;
        this.dateOfBirth = dateOfBirth;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
