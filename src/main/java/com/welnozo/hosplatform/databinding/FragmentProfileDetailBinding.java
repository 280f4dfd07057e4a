/*
 * Abstract binding exposing two TextViews; a subclass finds the views and passes them in, and the
 * constructor stores them in final fields after initialising ViewDataBinding.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfileDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvMobileNo;
    protected FragmentProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAddress,
        TextView tvMobileNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.tvMobileNo = tvMobileNo;
    }
}
