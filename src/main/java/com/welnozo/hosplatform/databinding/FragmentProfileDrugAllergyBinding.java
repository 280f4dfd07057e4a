/*
 * Abstract binding exposing a button, a list view and a relative layout; a subclass resolves the
 * three views, and the constructor keeps them in final fields once ViewDataBinding is initialised.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfileDrugAllergyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDrugHistory;
    @NonNull
    public final ListView lvDrugAllergyList;
    @NonNull
    public final RelativeLayout rlNoAllergy;
    protected FragmentProfileDrugAllergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnDrugHistory,
        ListView lvDrugAllergyList,
        RelativeLayout rlNoAllergy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDrugHistory = btnDrugHistory;
        this.lvDrugAllergyList = lvDrugAllergyList;
        this.rlNoAllergy = rlNoAllergy;
    }
}
