package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.util.Utils;

/**
 * Body of oauth/token/pin: the user who last signed in on this device with a password, and the
 * device, which the server checks against that sign-in.
 */
public class LoginPinCodeBody {

    @SerializedName("user_id")
    private int userId;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("device_token")
    private String deviceToken;

    public LoginPinCodeBody(int userId, String deviceId, String deviceToken) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
        // Same substitution as LoginBody, so an emulator sends the device id it signed in with.
        if (Utils.isEmulator()) {
            this.deviceId = "testdeviceid-for-emulator";
            this.deviceToken = "testdevicetoken-for-emulator";
        }
    }
}
