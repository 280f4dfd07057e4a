package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Body of oauth/token/pin: the SHA-256 of the PIN. Signed in (token header), it sets the user's PIN,
 * an empty pin removes it; signed out, it signs the stored user in with the PIN.
 */
public class PinCodeBody {

    @SerializedName("user_id")
    String userId;
    @SerializedName("pin")
    String pin;
    @SerializedName("device_id")
    String deviceId;

    public PinCodeBody(String userId, String pin, String deviceId) {
        this.userId = userId;
        this.pin = pin;
        this.deviceId = deviceId;
    }
}
