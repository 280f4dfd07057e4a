package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the OTP check: the patient's ids and the reference of the OTP that was sent.
 */
public class CheckOtpBody {

    @SerializedName("citizen_id")
    private String citizenId;
    @SerializedName("hn_no")
    private String hnNo;
    @SerializedName("otp_ref")
    private String otpRef;

    public CheckOtpBody(String citizenId, String hnNo, String otpRef) {
        this.citizenId = citizenId;
        this.hnNo = hnNo;
        this.otpRef = otpRef;
    }
}
