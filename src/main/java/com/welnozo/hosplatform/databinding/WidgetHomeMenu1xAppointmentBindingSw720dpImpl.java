package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The mapper's layout-sw720dp/widget_home_menu_1x_appointment_0 tag. No such layout folder exists here, so this binds
 * like the default layout.
 */
public class WidgetHomeMenu1xAppointmentBindingSw720dpImpl extends WidgetHomeMenu1xAppointmentBindingImpl  {

    public WidgetHomeMenu1xAppointmentBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
