package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPinSettingBinding extends ViewDataBinding {
    protected ActivityPinSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
