package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The mapper's layout-sw600dp/widget_home_menu_1x_queue_0 tag. No such layout folder exists here, so this binds
 * like the default layout.
 */
public class WidgetHomeMenu1xQueueBindingSw600dpImpl extends WidgetHomeMenu1xQueueBindingImpl  {

    public WidgetHomeMenu1xQueueBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
