/*
 * Stores two final views, an ImageView and a RecyclerView, supplied once by a subclass through the
 * constructor.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNotificationAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RecyclerView rvNotification;
    /**
     * Order is fixed: the ImageView, then the RecyclerView.
     */
    protected ActivityNotificationAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgClose,
        RecyclerView rvNotification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.rvNotification = rvNotification;
    }
}
