package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The mapper's layout-sw720dp/activity_signup_0 tag. No such layout folder exists here, so this binds
 * like the default layout.
 */
public class ActivitySignupBindingSw720dpImpl extends ActivitySignupBindingImpl  {

    public ActivitySignupBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
