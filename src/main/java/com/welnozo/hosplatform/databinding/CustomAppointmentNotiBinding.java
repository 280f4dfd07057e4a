/*
 * Holds final, typed references to a RelativeLayout container, two ImageViews and seven TextViews,
 * one of them btnDelete. The protected constructor receives views that a subclass has already
 * found and cast, and it assigns each field once. The fields are never reassigned, so a binding
 * always points at the views of the layout it was built from.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomAppointmentNotiBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final ImageView imgAppointment;
    @NonNull
    public final ImageView imgNew;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvClinicCode;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Parameters follow the fields' name order, not the order of the view slots; the subclass
     * reorders them, so adding a view means changing both places.
     */
    protected CustomAppointmentNotiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnDelete,
        ImageView imgAppointment,
        ImageView imgNew,
        RelativeLayout rlItem,
        TextView tvClinicCode,
        TextView tvContent,
        TextView tvDateTime,
        TextView tvStatus,
        TextView tvTime,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.imgAppointment = imgAppointment;
        this.imgNew = imgNew;
        this.rlItem = rlItem;
        this.tvClinicCode = tvClinicCode;
        this.tvContent = tvContent;
        this.tvDateTime = tvDateTime;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
