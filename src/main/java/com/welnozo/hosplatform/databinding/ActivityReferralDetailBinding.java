/*
 * Holds the referral detail screen's back image and five text views (hospital name, request date,
 * status, detail, image count) as public final fields. The constructor passes the root and local
 * field count to ViewDataBinding, then stores each view.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReferralDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView tvHospitalName;
    @NonNull
    public final TextView tvRequestDate;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvImageCount;
    /**
     * Parameters follow field order, which also matches slots 1 to 6 in the Impl.
     */
    protected ActivityReferralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        TextView tvHospitalName,
        TextView tvRequestDate,
        TextView tvStatus,
        TextView tvDetail,
        TextView tvImageCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.tvHospitalName = tvHospitalName;
        this.tvRequestDate = tvRequestDate;
        this.tvStatus = tvStatus;
        this.tvDetail = tvDetail;
        this.tvImageCount = tvImageCount;
    }
}
