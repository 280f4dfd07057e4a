/*
 * Finds the root and 22 id-bearing child views of one layout once, at construction, and hands them
 * to the fields of CustomMenuType1Binding. A static id-to-slot table tells mapBindings where each
 * view lands, and the private constructor casts those slots into the parent's parameters. No
 * variables are bound, so this class's only state of its own is a dirty flag that invalidateAll
 * raises and executeBindings clears.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class CustomMenuType1BindingSw720dpImpl extends CustomMenuType1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run 1 to 22 because slot 0 holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 1);
        sViewsWithIds.put(R.id.rlCustomAppointment, 2);
        sViewsWithIds.put(R.id.rlTop, 3);
        sViewsWithIds.put(R.id.tvTypeName, 4);
        sViewsWithIds.put(R.id.tvAppointmentTitle, 5);
        sViewsWithIds.put(R.id.imgMenuIcon, 6);
        sViewsWithIds.put(R.id.rlBottom, 7);
        sViewsWithIds.put(R.id.rlMarker, 8);
        sViewsWithIds.put(R.id.imgCircleMarker, 9);
        sViewsWithIds.put(R.id.imgMarker, 10);
        sViewsWithIds.put(R.id.tvLocationAddress, 11);
        sViewsWithIds.put(R.id.rlDateTime, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
        sViewsWithIds.put(R.id.imgClock, 14);
        sViewsWithIds.put(R.id.tvMonthYear, 15);
        sViewsWithIds.put(R.id.tvDay, 16);
        sViewsWithIds.put(R.id.rlNoAppointment, 17);
        sViewsWithIds.put(R.id.rlNoneTop, 18);
        sViewsWithIds.put(R.id.tvTypeName2, 19);
        sViewsWithIds.put(R.id.imgMenuIcon2, 20);
        sViewsWithIds.put(R.id.rlNoneBottom, 21);
        sViewsWithIds.put(R.id.tvNoneAppointment, 22);
    }

    public CustomMenuType1BindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one root slot plus the 22 mapped slots, and it must stay above the highest slot
        // number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CustomMenuType1BindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the third view argument
        // comes from slot 9. The 0 means no observed fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            );
        // The root's tag is cleared first, then setRootTag stores this binding on the root view.
        this.customMenuType1.setTag(null);
        setRootTag(root);
        // Runs only after every field is set: the all-ones value from the field initializer drops
        // to 1, and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flag is 1, so this stays true until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views, so a pass only resets the flag and
        // hasPendingBindings then turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
