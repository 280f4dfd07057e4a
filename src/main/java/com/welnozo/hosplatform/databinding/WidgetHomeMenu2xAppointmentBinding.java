/*
 * Abstract binding base that stores ten views of an appointment widget layout as public final
 * fields: two images, three relative layouts and five text views. The subclass finds and supplies
 * every view at construction; after that the references never change, and callers read them
 * directly.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetHomeMenu2xAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final ImageView imgClock;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlNoAppointment;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvAppointmentTitle;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvLocationAddress;
    @NonNull
    public final TextView tvMonthYear;
    @NonNull
    public final TextView tvTime;
    /**
     * The ten view parameters are in alphabetical order by name; the subclass must pass them in
     * exactly this order, since same-typed views such as the five TextViews could be swapped
     * without a compile error.
     */
    protected WidgetHomeMenu2xAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBackground,
        ImageView imgClock,
        RelativeLayout rlBottom,
        RelativeLayout rlNoAppointment,
        RelativeLayout rlTop,
        TextView tvAppointmentTitle,
        TextView tvDay,
        TextView tvLocationAddress,
        TextView tvMonthYear,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackground = imgBackground;
        this.imgClock = imgClock;
        this.rlBottom = rlBottom;
        this.rlNoAppointment = rlNoAppointment;
        this.rlTop = rlTop;
        this.tvAppointmentTitle = tvAppointmentTitle;
        this.tvDay = tvDay;
        this.tvLocationAddress = tvLocationAddress;
        this.tvMonthYear = tvMonthYear;
        this.tvTime = tvTime;
    }
}
