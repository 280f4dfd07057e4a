/*
 * Sign-up OTP request body with HN number, citizen id, ID type and date of birth. It can be turned
 * into its analytic subclass, which gathers device details at call time.
 */
package com.welnozo.hosplatform.body;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.util.Utility;

public class RequestOtpSignUpBody {

    @SerializedName("hn_no")
    String hnNo;
    @SerializedName("citizen_id")
    String citizenId;
    @SerializedName("type_of_id")
    String typeOfId;
    @SerializedName("date_of_birth")
    String dateOfBirth;

    /**
     * These carry no SerializedName, so Gson uses the field names themselves as keys.
     */
    String firstName;
    String lastName;

    public RequestOtpSignUpBody(String hnNo, String citizenId, String typeOfId, String dateOfBirth, String firstName, String lastName) {
        this.hnNo = hnNo;
        this.citizenId = citizenId;
        this.typeOfId = typeOfId;
        this.dateOfBirth = dateOfBirth;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public RequestOtpSignUpAnalyticBody asAnalytic(Context context) {
        // The device values are read when asAnalytic runs, not when this body was built, so two
        // calls can give different results.
        String deviceID = Utility.getDeviceId(context);
        String ipAddress = Utility.getIPAddress(true);
        String osVersion = Utility.getOsVersion();
        String appVersion = Utility.getAppVersion();
        return new RequestOtpSignUpAnalyticBody(hnNo, citizenId, typeOfId, dateOfBirth, deviceID, ipAddress, osVersion, appVersion, firstName, lastName);
    }

}
