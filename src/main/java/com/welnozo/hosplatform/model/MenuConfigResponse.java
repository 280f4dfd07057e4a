/*
 * Gson turns the reply into its envelope fields, two store fields for the Android build, and a
 * list of MenuConfigModel rows, each row holding its own MenuModel tiles.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of system/menu/config/{timestamp}: the home menu rows and the store version data.
 */
public class MenuConfigResponse {

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    /**
     * The Android version is text, so any comparison with the installed version happens outside
     * this class.
     */
    @SerializedName("version_android")
    private String versionAndroid;
    @SerializedName("play_store_url")
    private String playStoreUrl;
    @SerializedName("current_date")
    private float currentDate;
    /**
     * Null when menu_config is missing, since the list has no initializer.
     */
    @SerializedName("menu_config")
    private List<MenuConfigModel> menuConfigModelList;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getVersionAndroid() {
        return versionAndroid;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public float getCurrentDate() {
        return currentDate;
    }

    public List<MenuConfigModel> getMenuConfigModelList() {
        return menuConfigModelList;
    }
}
