package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The mapper's layout-sw720dp/custom_medical_card_0 tag. No such layout folder exists here, so this binds
 * like the default layout.
 */
public class CustomMedicalCardBindingSw720dpImpl extends CustomMedicalCardBindingImpl  {

    public CustomMedicalCardBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
