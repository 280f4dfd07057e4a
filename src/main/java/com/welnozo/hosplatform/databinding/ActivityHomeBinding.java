/*
 * Holds final references to eight views of one layout: a FrameLayout, three ImageViews, a
 * LinearLayout and three TextViews. A subclass locates these views in the inflated tree and
 * supplies them through the protected constructor. Callers use the fields in place of id lookups.
 * The field and parameter order is independent of where each view sits in the layout, so the
 * subclass has to match each argument to its parameter.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerNoti;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgNoti;
    @NonNull
    public final ImageView imgPayScb;
    @NonNull
    public final LinearLayout llHomeMenu;
    @NonNull
    public final TextView tvTitleHome1;
    @NonNull
    public final TextView tvTitleHome2;
    @NonNull
    public final TextView tvTitleHome3NameEN;
    /**
     * Each parameter is assigned by position, so the FrameLayout must come first and the three
     * TextViews last.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout containerNoti,
        ImageView imgAvatar,
        ImageView imgNoti,
        ImageView imgPayScb,
        LinearLayout llHomeMenu,
        TextView tvTitleHome1,
        TextView tvTitleHome2,
        TextView tvTitleHome3NameEN) {
        // The base constructor runs first; after that the eight references are stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerNoti = containerNoti;
        this.imgAvatar = imgAvatar;
        this.imgNoti = imgNoti;
        this.imgPayScb = imgPayScb;
        this.llHomeMenu = llHomeMenu;
        this.tvTitleHome1 = tvTitleHome1;
        this.tvTitleHome2 = tvTitleHome2;
        this.tvTitleHome3NameEN = tvTitleHome3NameEN;
    }
}
