/*
 * Gives typed, final access to a RelativeLayout card container and six TextViews. A protected
 * constructor assigns them once, and a subclass calls it with views it has already found in the
 * inflated layout.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomMedicalCardBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlCard;
    @NonNull
    public final TextView tvExpireMedicalRight;
    @NonNull
    public final TextView tvHospitalName;
    @NonNull
    public final TextView tvMedicalDepartmentName;
    @NonNull
    public final TextView tvMedicalDetail;
    @NonNull
    public final TextView tvMedicalWelfareDetail;
    @NonNull
    public final TextView tvOwnerName;
    /**
     * Parameters follow the fields' name order; the subclass maps its view slots onto this order,
     * so adding or renaming a view means changing both. Because six parameters share the TextView
     * type, swapping two of them still compiles.
     */
    protected CustomMedicalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlCard,
        TextView tvExpireMedicalRight,
        TextView tvHospitalName,
        TextView tvMedicalDepartmentName,
        TextView tvMedicalDetail,
        TextView tvMedicalWelfareDetail,
        TextView tvOwnerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlCard = rlCard;
        this.tvExpireMedicalRight = tvExpireMedicalRight;
        this.tvHospitalName = tvHospitalName;
        this.tvMedicalDepartmentName = tvMedicalDepartmentName;
        this.tvMedicalDetail = tvMedicalDetail;
        this.tvMedicalWelfareDetail = tvMedicalWelfareDetail;
        this.tvOwnerName = tvOwnerName;
    }
}
