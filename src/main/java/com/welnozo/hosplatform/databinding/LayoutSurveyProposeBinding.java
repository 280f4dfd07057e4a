/*
 * Abstract binding base for a layout with no bound views; its constructor forwards its three
 * arguments unchanged to ViewDataBinding.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSurveyProposeBinding extends ViewDataBinding {
    protected LayoutSurveyProposeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
