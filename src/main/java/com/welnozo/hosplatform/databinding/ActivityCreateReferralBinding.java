/*
 * Holds final references to seven views of one layout: an ImageView, two EditText inputs, two
 * Buttons, a TextView and a LinearLayout. A subclass locates the views in the inflated tree and
 * passes them to the protected constructor. Callers then reach each view through its field.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateReferralBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final EditText edtHospitalName;
    @NonNull
    public final EditText edtDetail;
    @NonNull
    public final Button btnAttachImage;
    @NonNull
    public final TextView tvImageCount;
    @NonNull
    public final LinearLayout llImage;
    @NonNull
    public final Button btnSendReferral;
    /**
     * Arguments map to fields by position, so the subclass must pass the views in this order; the
     * two Buttons, for example, are the fourth and seventh arguments.
     */
    protected ActivityCreateReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        EditText edtHospitalName,
        EditText edtDetail,
        Button btnAttachImage,
        TextView tvImageCount,
        LinearLayout llImage,
        Button btnSendReferral) {
        // The base class is built first; after that each reference is stored as it was given.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.edtHospitalName = edtHospitalName;
        this.edtDetail = edtDetail;
        this.btnAttachImage = btnAttachImage;
        this.tvImageCount = tvImageCount;
        this.llImage = llImage;
        this.btnSendReferral = btnSendReferral;
    }
}
