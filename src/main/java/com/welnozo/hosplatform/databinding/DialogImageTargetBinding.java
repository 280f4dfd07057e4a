/*
 * Abstract binding that holds three Button references for a dialog layout; a subclass locates the
 * views and passes them in, and the constructor stores each in a final field once ViewDataBinding
 * is set up.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImageTargetBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCamera;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnGallery;
    protected DialogImageTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCamera,
        Button btnCancel,
        Button btnGallery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnCancel = btnCancel;
        this.btnGallery = btnGallery;
    }
}
