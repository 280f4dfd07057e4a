package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The mapper's layout-sw600dp/activity_splash_0 tag. No such layout folder exists here, so this binds
 * like the default layout.
 */
public class ActivitySplashBindingSw600dpImpl extends ActivitySplashBindingImpl  {

    public ActivitySplashBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
