/*
 * Extends the OTP check request body with device id, IP address, OS version and app version. Gson
 * serializes these under the snake_case names in their SerializedName annotations, next to the
 * parent's fields.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class CheckOtpAnalyticBody extends CheckOtpBody {

    @SerializedName("device_id")
    String deviceId;
    @SerializedName("ip_address")
    String ipAddress;
    @SerializedName("os_version")
    String osVersion;
    @SerializedName("app_version")
    String appVersion;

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

    public CheckOtpAnalyticBody(String citizenId, String hnNo, String otpRef, String deviceId, String ipAddress, String osVersion, String appVersion) {
        // Citizen id, HN number and OTP reference go to CheckOtpBody; only the four device fields
        // are held here.
        super(citizenId, hnNo, otpRef);
        this.deviceId = deviceId;
        this.ipAddress = ipAddress;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
    }
}
