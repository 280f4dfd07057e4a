/*
 * Finds the views of an appointment card layout by id and passes them to a base binding whose
 * constructor has many more view positions than this layout fills. Every unfilled position gets
 * null. Rebinding writes no data and only moves the dirty flag from 1 to 0.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class CustomHomeAppointmentBindingImpl extends CustomHomeAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven ids take slots 1 to 7. Slot 0 is the root RelativeLayout, so mapBindings is given
        // a size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgAppointmentBackground, 1);
        sViewsWithIds.put(R.id.tvAppointmentTitle, 2);
        sViewsWithIds.put(R.id.tvLocationAddress, 3);
        sViewsWithIds.put(R.id.tvDay, 4);
        sViewsWithIds.put(R.id.tvMonthYear, 5);
        sViewsWithIds.put(R.id.imgClock, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
    }

    public CustomHomeAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomHomeAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the 25 view positions, 8 take a view, one for each of slots 0 to 7, and the other 17
        // receive null. For example, tvTime in slot 7 goes in the last position and the root goes
        // first.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , null
            , (ImageView) bindings[1]
            , null
            , null
            , (ImageView) bindings[6]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , null
            , null
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , null
            , (TextView) bindings[7]
            );
        // The root's tag is cleared after mapping, and setRootTag makes this binding findable from
        // the root view.
        root.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at -1 (all bits set), but is 1 by the end of construction, because invalidateAll runs
     * in the constructor body after the field initializers.
     */
    private long mDirtyFlags = -1L;
}
