package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The mapper's layout-sw600dp/fragment_profile_qr_0 tag. No such layout folder exists here, so this binds
 * like the default layout.
 */
public class FragmentProfileQrBindingSw600dpImpl extends FragmentProfileQrBindingImpl  {

    public FragmentProfileQrBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
