/*
 * Keeps final references to an ImageView and a WebView of one layout, assigned once by a subclass
 * constructor after the ViewDataBinding base has the root.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterPatiantBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final WebView wvNewPatient;
    /**
     * The two views differ in type, so the compiler rejects arguments given in the wrong order.
     */
    protected ActivityRegisterPatiantBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        WebView wvNewPatient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.wvNewPatient = wvNewPatient;
    }
}
