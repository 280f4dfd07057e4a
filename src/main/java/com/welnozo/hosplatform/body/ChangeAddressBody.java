package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of user/me/address: the user's new address.
 */
public class ChangeAddressBody {

    @SerializedName("address")
    private String address;

    public ChangeAddressBody(String address) {
        this.address = address;
    }
}
