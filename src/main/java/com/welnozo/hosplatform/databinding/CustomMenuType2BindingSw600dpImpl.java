package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The mapper's layout-sw600dp/custom_menu_type_2_0 tag. No such layout folder exists here, so this binds
 * like the default layout.
 */
public class CustomMenuType2BindingSw600dpImpl extends CustomMenuType2BindingImpl  {

    public CustomMenuType2BindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
