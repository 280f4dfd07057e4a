/*
 * Sign-up OTP request body that adds device id, IP address, OS version and app version to the
 * parent's identity fields, plus first and last name under snake_case keys. It is built by
 * RequestOtpSignUpBody.asAnalytic.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class RequestOtpSignUpAnalyticBody extends RequestOtpSignUpBody {


    /**
     * These names are declared again here with SerializedName keys. The parent holds its own
     * copies without annotations, and the constructor sets both sets.
     */
    @SerializedName("first_name")
    String firstName;
    @SerializedName("last_name")
    String lastName;

    public String getDeviceId() {
        return deviceId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @SerializedName("device_id")
    String deviceId;
    @SerializedName("ip_address")
    String ipAddress;
    @SerializedName("os_version")
    String osVersion;
    @SerializedName("app_version")
    String appVersion;

    public RequestOtpSignUpAnalyticBody(String hnNo, String citizenId, String typeOfId, String dateOfBirth, String deviceId, String ipAddress, String osVersion, String appVersion, String firstName, String lastName) {
        super(hnNo, citizenId, typeOfId, dateOfBirth, firstName, lastName);
        this.deviceId = deviceId;
        this.ipAddress = ipAddress;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.firstName = firstName;
        this.lastName = lastName;
    }

}
