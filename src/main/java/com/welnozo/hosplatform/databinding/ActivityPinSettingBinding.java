/*
 * Exposes the PIN setting screen's confirm button, skip view, PIN field, back image and header as
 * public final fields. The constructor forwards the root and local field count to ViewDataBinding,
 * then stores each view.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPinSettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    /**
     * btnSkip is typed TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final EditText edtPin;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView tvHeader;

    protected ActivityPinSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm,
        TextView btnSkip,
        EditText edtPin,
        ImageView imgBack,
        TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnSkip = btnSkip;
        this.edtPin = edtPin;
        this.imgBack = imgBack;
        this.tvHeader = tvHeader;
    }
}
