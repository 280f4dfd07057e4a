/*
 * Holds final, public references to two ImageViews, a Button, a LinearLayout and a TextView of one
 * layout. A subclass constructor fills them once, after ViewDataBinding has received the root, the
 * binding component and the count of observable fields.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReferralsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgInfo;
    @NonNull
    public final Button btnCreateReferral;
    @NonNull
    public final LinearLayout llReferral;
    @NonNull
    public final TextView tvNoReferral;
    /**
     * Arguments are positional. imgBack and imgInfo are both ImageView, so giving them in the
     * wrong order compiles but binds each field to the other view.
     */
    protected ActivityReferralsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        ImageView imgInfo,
        Button btnCreateReferral,
        LinearLayout llReferral,
        TextView tvNoReferral) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgInfo = imgInfo;
        this.btnCreateReferral = btnCreateReferral;
        this.llReferral = llReferral;
        this.tvNoReferral = tvNoReferral;
    }
}
