/*
 * Holds the queue list screen's request button, back image, queue RecyclerView and remaining-time
 * text view as public final fields. The constructor forwards the root and local field count to
 * ViewDataBinding before storing each one.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityQueueListBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRequestQList;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView rvQueue;
    @NonNull
    public final TextView tvTimeReminding;
    /**
     * Parameters follow field order, which differs from the Impl's slot order.
     */
    protected ActivityQueueListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnRequestQList,
        ImageView imgBack,
        RecyclerView rvQueue,
        TextView tvTimeReminding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRequestQList = btnRequestQList;
        this.imgBack = imgBack;
        this.rvQueue = rvQueue;
        this.tvTimeReminding = tvTimeReminding;
    }
}
