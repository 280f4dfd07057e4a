package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One medical right type of the master data, cached in the local database.
 */
public class MedicalRightTypeModel {

    @SerializedName("id")
    private int id;
    @SerializedName("name_th")
    private String nameTh;
    @SerializedName("name_en")
    private String nameEn;

    public int getId() {
        return id;
    }

    public String getNameTh() {
        return nameTh;
    }

    public String getNameEn() {
        return nameEn;
    }
}
