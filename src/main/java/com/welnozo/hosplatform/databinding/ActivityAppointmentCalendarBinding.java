/*
 * Base binding for a layout that exposes no views or variables; its constructor passes every
 * argument straight to ViewDataBinding.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAppointmentCalendarBinding extends ViewDataBinding {
    protected ActivityAppointmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
