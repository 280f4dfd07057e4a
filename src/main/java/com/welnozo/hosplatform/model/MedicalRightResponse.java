/*
 * Gson reads the code and message envelope and turns the data array into MedicalRightModel
 * objects, the serializable entries of the patient's rights.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the medical-right request: the patient's rights under data.
 */
public class MedicalRightResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * This has no initializer, so it is null when data is absent.
     */
    @SerializedName("data")
    private List<MedicalRightModel> medicalRightModelList;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<MedicalRightModel> getMedicalRightModelList() {
        return medicalRightModelList;
    }
}
