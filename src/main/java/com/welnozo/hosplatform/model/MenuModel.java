package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One home menu tile. type picks the tile layout ("queue", "appointment", anything else is a
 * normal tile); action says what a tap does ("internal", "external", "website", "directCall") and
 * links is its target (internal page code, URL or phone number).
 */
public class MenuModel {

    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("action")
    private String action;
    @SerializedName("links")
    private String links;
    @SerializedName("image_url")
    private String image_url;
    @SerializedName("required_login")
    private boolean requiredLogin;
    @SerializedName("show_name")
    private boolean showName;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public String getLinks() {
        return links;
    }

    public String getImage_url() {
        return image_url;
    }

    public boolean isRequiredLogin() {
        return requiredLogin;
    }

    public boolean isShowName() {
        return showName;
    }
}
