/*
 * Declares twenty final, non-null view references that a subclass pulls out of an inflated tree
 * and hands to this constructor. The subclass passes them in parameter order, along with the root
 * and binding component. The constructor gives those three to ViewDataBinding and then stores each
 * view, so callers read the fields directly instead of searching the tree by id. No data is bound
 * here; the class only carries the handles.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityJourneySlipDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRequestQDetail;
    @NonNull
    public final LinearLayout containerSlip;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgQueueInfo;
    @NonNull
    public final TextView lblCurrentQueueNo;
    @NonNull
    public final TextView lblQueueNo;
    @NonNull
    public final TextView lblWaiting;
    @NonNull
    public final LinearLayout llQueueLocation;
    @NonNull
    public final RelativeLayout rlMarker;
    @NonNull
    public final TextView tvCommunicateService;
    @NonNull
    public final TextView tvCurrentQueueNo;
    @NonNull
    public final TextView tvDoctorName;
    @NonNull
    public final TextView tvLastUpdate;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvQueueNo;
    @NonNull
    public final TextView tvSlipMessage;
    @NonNull
    public final TextView tvTimeRegister;
    @NonNull
    public final TextView tvTitleHome1;
    @NonNull
    public final TextView tvTitleQueue;
    @NonNull
    public final TextView tvWaiting;
    /**
     * Arguments are matched by position, and the order is alphabetical by field name, not the slot
     * order the subclass uses to find the views. Fourteen of the twenty are TextView, so swapping
     * two of them still compiles but wires a field to the wrong view.
     */
    protected ActivityJourneySlipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnRequestQDetail,
        LinearLayout containerSlip,
        ImageView imgBack,
        ImageView imgQueueInfo,
        TextView lblCurrentQueueNo,
        TextView lblQueueNo,
        TextView lblWaiting,
        LinearLayout llQueueLocation,
        RelativeLayout rlMarker,
        TextView tvCommunicateService,
        TextView tvCurrentQueueNo,
        TextView tvDoctorName,
        TextView tvLastUpdate,
        TextView tvLocation,
        TextView tvQueueNo,
        TextView tvSlipMessage,
        TextView tvTimeRegister,
        TextView tvTitleHome1,
        TextView tvTitleQueue,
        TextView tvWaiting) {
        // Java requires the super call first. _localFieldCount tells the base class how many
        // observable fields to watch, and the subclass shown passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRequestQDetail = btnRequestQDetail;
        this.containerSlip = containerSlip;
        this.imgBack = imgBack;
        this.imgQueueInfo = imgQueueInfo;
        this.lblCurrentQueueNo = lblCurrentQueueNo;
        this.lblQueueNo = lblQueueNo;
        this.lblWaiting = lblWaiting;
        this.llQueueLocation = llQueueLocation;
        this.rlMarker = rlMarker;
        this.tvCommunicateService = tvCommunicateService;
        this.tvCurrentQueueNo = tvCurrentQueueNo;
        this.tvDoctorName = tvDoctorName;
        this.tvLastUpdate = tvLastUpdate;
        this.tvLocation = tvLocation;
        this.tvQueueNo = tvQueueNo;
        this.tvSlipMessage = tvSlipMessage;
        this.tvTimeRegister = tvTimeRegister;
        this.tvTitleHome1 = tvTitleHome1;
        this.tvTitleQueue = tvTitleQueue;
        this.tvWaiting = tvWaiting;
    }
}
