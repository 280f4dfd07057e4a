/*
 * Holds final, public references to one ImageView and one TextView of an inflated layout, which a
 * subclass constructor supplies once after passing the root on to ViewDataBinding.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReferralInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView tvReferralInfo;
    /**
     * The views are taken by position, but they differ in type, so passing them in swapped order
     * does not compile.
     */
    protected ActivityReferralInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        TextView tvReferralInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.tvReferralInfo = tvReferralInfo;
    }
}
