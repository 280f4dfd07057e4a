package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The menu config as SplashActivity stores it in StoreData: {menu_config:[...]}.
 */
public class BindMenuConfigModel {

    @SerializedName("menu_config")
    private ArrayList<MenuConfigModel> menuConfigModelList;

    public ArrayList<MenuConfigModel> getMenuConfigModelList() {
        return menuConfigModelList;
    }
}
