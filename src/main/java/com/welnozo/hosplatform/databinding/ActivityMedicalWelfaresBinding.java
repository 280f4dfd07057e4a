/*
 * Holds four final view references, two images, a linear layout and a text view, set once by a
 * subclass through the constructor.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMedicalWelfaresBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgInfo;
    @NonNull
    public final LinearLayout llMedicalCard;
    @NonNull
    public final TextView tvNoMedicalRight;
    /**
     * Arguments must arrive in this order, because the two ImageView parameters can be swapped
     * without a compile error.
     */
    protected ActivityMedicalWelfaresBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        ImageView imgInfo,
        LinearLayout llMedicalCard,
        TextView tvNoMedicalRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgInfo = imgInfo;
        this.llMedicalCard = llMedicalCard;
        this.tvNoMedicalRight = tvNoMedicalRight;
    }
}
