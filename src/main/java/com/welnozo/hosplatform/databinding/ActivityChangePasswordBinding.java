/*
 * Holds final references to seven views of one layout: three EditText inputs, a Button, an
 * ImageView and two TextViews. A subclass finds these views in the inflated tree and hands them to
 * the protected constructor. Callers can then reach each view through a field instead of looking
 * it up by id.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText edtConfirmPassword;

    @NonNull
    public final EditText edtNewPassword;

    @NonNull
    public final EditText edtOldPassword;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView msgPassword;

    @NonNull
    public final TextView tvHeader;

    /**
     * The subclass must pass the views in exactly this parameter order, because each argument is
     * assigned by position to the matching field.
     */
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm,
        EditText edtConfirmPassword,
        EditText edtNewPassword,
        EditText edtOldPassword,
        ImageView imgBack,
        TextView msgPassword,
        TextView tvHeader) {
        // The base constructor has to run before any field is assigned; the assignments that
        // follow only copy references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtNewPassword = edtNewPassword;
        this.edtOldPassword = edtOldPassword;
        this.imgBack = imgBack;
        this.msgPassword = msgPassword;
        this.tvHeader = tvHeader;
    }
}
