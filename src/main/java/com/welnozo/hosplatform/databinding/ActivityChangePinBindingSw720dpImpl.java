package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The mapper's layout-sw720dp/activity_change_pin_0 tag. No such layout folder exists here, so this binds
 * like the default layout.
 */
public class ActivityChangePinBindingSw720dpImpl extends ActivityChangePinBindingImpl  {

    public ActivityChangePinBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
