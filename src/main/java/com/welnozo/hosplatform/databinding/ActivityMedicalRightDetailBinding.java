/*
 * Carries six final view references, one image and five text views, set once through the
 * constructor so callers can fill them without searching the tree.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMedicalRightDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView tvMedicalWelfares;
    @NonNull
    public final TextView tvOwnerName;
    @NonNull
    public final TextView tvPayer;
    @NonNull
    public final TextView tvMedicalWelfaresInformation;
    @NonNull
    public final TextView tvExpireDate;
    /**
     * This parameter order is not alphabetical: tvMedicalWelfaresInformation and tvExpireDate come
     * last. A subclass must follow this exact sequence because five of the six arguments share the
     * TextView type.
     */
    protected ActivityMedicalRightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        TextView tvMedicalWelfares,
        TextView tvOwnerName,
        TextView tvPayer,
        TextView tvMedicalWelfaresInformation,
        TextView tvExpireDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.tvMedicalWelfares = tvMedicalWelfares;
        this.tvOwnerName = tvOwnerName;
        this.tvPayer = tvPayer;
        this.tvMedicalWelfaresInformation = tvMedicalWelfaresInformation;
        this.tvExpireDate = tvExpireDate;
    }
}
