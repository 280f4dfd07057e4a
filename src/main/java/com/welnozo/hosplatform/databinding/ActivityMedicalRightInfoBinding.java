/*
 * Exposes two final view references, an image and a linear layout, which a subclass sets once
 * through the constructor.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMedicalRightInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout llMedicalRightType;
    /**
     * Arguments go positionally: the ImageView first, then the LinearLayout.
     */
    protected ActivityMedicalRightInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        LinearLayout llMedicalRightType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.llMedicalRightType = llMedicalRightType;
    }
}
