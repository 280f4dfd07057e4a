/*
 * Keeps final references to an ImageView and a RecyclerView from the androidx.recyclerview
 * library, both set once by a subclass constructor after the root is handed to ViewDataBinding.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityReminderSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView rvReminderSelection;
    /**
     * The parameter order must match the subclass's call. Because the two types differ, a swapped
     * order fails at compile time.
     */
    protected ActivityReminderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        RecyclerView rvReminderSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.rvReminderSelection = rvReminderSelection;
    }
}
