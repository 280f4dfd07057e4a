package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The mapper's layout-sw480dp/fragment_profile_card_0 tag. No such layout folder exists here, so this binds
 * like the default layout.
 */
public class FragmentProfileCardBindingSw480dpImpl extends FragmentProfileCardBindingImpl  {

    public FragmentProfileCardBindingSw480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
