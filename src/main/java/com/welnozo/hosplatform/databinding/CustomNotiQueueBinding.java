/*
 * Holds final references to a RelativeLayout container, an ImageView, three LinearLayout groups
 * and eight TextViews, one of them btnDelete. A subclass finds and casts the views and passes them
 * to the protected constructor, which assigns each field once. The fields are never reassigned, so
 * each binding keeps pointing at the views of the tree it was built from.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomNotiQueueBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final ImageView imgNew;
    @NonNull
    public final LinearLayout llBottomQueue;
    @NonNull
    public final LinearLayout llBottomQueueFail;
    @NonNull
    public final LinearLayout llQueueLocation;
    @NonNull
    public final RelativeLayout rlNotificationItem;
    @NonNull
    public final TextView tvCurrentQueueNo;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvQueueFail;
    @NonNull
    public final TextView tvQueueNo;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWaiting;
    /**
     * The thirteen parameters match the fields in name order, and the subclass must pass each view
     * in this order. Because eight of them are TextViews, swapping two here would compile and bind
     * the wrong view.
     */
    protected CustomNotiQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnDelete,
        ImageView imgNew,
        LinearLayout llBottomQueue,
        LinearLayout llBottomQueueFail,
        LinearLayout llQueueLocation,
        RelativeLayout rlNotificationItem,
        TextView tvCurrentQueueNo,
        TextView tvLocation,
        TextView tvQueueFail,
        TextView tvQueueNo,
        TextView tvTime,
        TextView tvTitle,
        TextView tvWaiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.imgNew = imgNew;
        this.llBottomQueue = llBottomQueue;
        this.llBottomQueueFail = llBottomQueueFail;
        this.llQueueLocation = llQueueLocation;
        this.rlNotificationItem = rlNotificationItem;
        this.tvCurrentQueueNo = tvCurrentQueueNo;
        this.tvLocation = tvLocation;
        this.tvQueueFail = tvQueueFail;
        this.tvQueueNo = tvQueueNo;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvWaiting = tvWaiting;
    }
}
