package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The mapper's layout-sw600dp/custom_menu_type_4_0 tag. No such layout folder exists here, so this binds
 * like the default layout.
 */
public class CustomMenuType4BindingSw600dpImpl extends CustomMenuType4BindingImpl  {

    public CustomMenuType4BindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
