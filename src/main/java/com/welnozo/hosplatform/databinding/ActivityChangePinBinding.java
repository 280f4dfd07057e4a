/*
 * Holds final references to six views of one layout: three EditText inputs, a Button, an ImageView
 * and a TextView. A subclass finds the views in the inflated tree and passes them in, and callers
 * then use these fields in place of id lookups.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangePinBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText edtConfirmPin;

    @NonNull
    public final EditText edtNewPin;

    @NonNull
    public final EditText edtOldPin;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView tvHeader;

    /**
     * Arguments are assigned by position, so the subclass must supply the views in this exact
     * order.
     */
    protected ActivityChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm,
        EditText edtConfirmPin,
        EditText edtNewPin,
        EditText edtOldPin,
        ImageView imgBack,
        TextView tvHeader) {
        // The fields are set only after the base constructor has run.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.edtConfirmPin = edtConfirmPin;
        this.edtNewPin = edtNewPin;
        this.edtOldPin = edtOldPin;
        this.imgBack = imgBack;
        this.tvHeader = tvHeader;
    }
}
