package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One check-in setting value, kept as text.
 */
public class CheckinCondition {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
