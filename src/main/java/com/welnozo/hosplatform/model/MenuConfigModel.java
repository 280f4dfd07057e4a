package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One row of the home menu. size "1x" is one full-width tile (HomeMenuLarge), "2x" is a row of
 * half-width tiles (HomeMenuSmall), one per entry of menuList.
 */
public class MenuConfigModel {

    @SerializedName("size")
    private String size;
    @SerializedName("menu_list")
    private List<MenuModel> menuList;

    public String getSize() {
        return size;
    }

    public List<MenuModel> getMenuList() {
        return menuList;
    }
}
