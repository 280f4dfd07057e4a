package com.welnozo.hosplatform.listener;

import android.view.View;

import com.welnozo.hosplatform.model.MenuModel;

/**
 * Tap on one tile of the home menu, with the menu entry the tile was built from.
 */
public interface OnHomeMenuItemClickListener {

    void onItemClick(View view, MenuModel data);
}
