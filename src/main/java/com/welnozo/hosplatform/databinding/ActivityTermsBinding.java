/*
 * Keeps final references to a Button, two ImageViews and a TextView of one layout. A subclass
 * constructor sets them once after ViewDataBinding receives the root.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTermsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAccept;
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final ImageView imgUnCheck;
    @NonNull
    public final TextView tvTerm;
    /**
     * imgCheck and imgUnCheck share the ImageView type, so swapping those two arguments compiles
     * but puts each view in the other's field.
     */
    protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAccept,
        ImageView imgCheck,
        ImageView imgUnCheck,
        TextView tvTerm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.imgCheck = imgCheck;
        this.imgUnCheck = imgUnCheck;
        this.tvTerm = tvTerm;
    }
}
