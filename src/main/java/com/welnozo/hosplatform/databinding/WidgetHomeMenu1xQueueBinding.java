/*
 * Abstract binding base for a queue widget layout that keeps ten views as public final fields: one
 * image, six text views, two linear layouts and one relative layout. The subclass resolves the
 * views and passes them in, and nothing here changes them afterwards.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetHomeMenu1xQueueBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgQueueBackground;
    @NonNull
    public final TextView lblCommunicateService;
    @NonNull
    public final TextView lblQueueNo;
    @NonNull
    public final TextView lblWaiting;
    @NonNull
    public final LinearLayout llBottomLine;
    @NonNull
    public final LinearLayout llNonQueue;
    @NonNull
    public final RelativeLayout rlMonitorQueue;
    @NonNull
    public final TextView tvQueueNo;
    @NonNull
    public final TextView tvServiceLocation;
    @NonNull
    public final TextView tvWaiting;
    /**
     * Six of the parameters are TextViews, so matching this alphabetical order is the only guard
     * against swapping, say, tvQueueNo and tvWaiting; a mix-up compiles and only shows as text in
     * the wrong view.
     */
    protected WidgetHomeMenu1xQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgQueueBackground,
        TextView lblCommunicateService,
        TextView lblQueueNo,
        TextView lblWaiting,
        LinearLayout llBottomLine,
        LinearLayout llNonQueue,
        RelativeLayout rlMonitorQueue,
        TextView tvQueueNo,
        TextView tvServiceLocation,
        TextView tvWaiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgQueueBackground = imgQueueBackground;
        this.lblCommunicateService = lblCommunicateService;
        this.lblQueueNo = lblQueueNo;
        this.lblWaiting = lblWaiting;
        this.llBottomLine = llBottomLine;
        this.llNonQueue = llNonQueue;
        this.rlMonitorQueue = rlMonitorQueue;
        this.tvQueueNo = tvQueueNo;
        this.tvServiceLocation = tvServiceLocation;
        this.tvWaiting = tvWaiting;
    }
}
