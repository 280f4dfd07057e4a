/*
 * Login request body that holds the credentials, device identity and version fields for Gson to
 * serialize under the annotated keys.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.util.Utils;

public class LoginBody {

    @SerializedName("username")
    String username;
    @SerializedName("password")
    String password;
    @SerializedName("device_id")
    String deviceId;
    @SerializedName("device_token")
    String deviceToken;
    @SerializedName("device_type")
    String deviceType;
    @SerializedName("version_app")
    String versionApp;
    @SerializedName("version_android")
    String versionAndroid;
    @SerializedName("version_ios")
    String versionIos;
    /**
     * The constructor never sets verifyCode, so it stays null, and Gson leaves it out by default
     * unless null serialization is turned on.
     */
    @SerializedName("verifyCode")
    String verifyCode;

    public LoginBody(String username, String password, String deviceId, String deviceToken, String deviceType, String versionApp, String versionAndroid, String versionIos) {
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
        this.versionApp = versionApp;
        this.versionAndroid = versionAndroid;
        this.versionIos = versionIos;
        // On an emulator, as reported by Utils.isEmulator, the passed device id and token are
        // replaced with fixed test values after all other fields are set.
        if(Utils.isEmulator()){
            this.deviceId = "testdeviceid-for-emulator";
            this.deviceToken = "testdevicetoken-for-emulator";
        }
    }
}
