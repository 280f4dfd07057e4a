/*
 * Locates its layout's views by id, including three RelativeLayout groups for top, bottom and
 * no-appointment content. It passes them into a shared base binding that also has positions for
 * views this layout lacks, and those positions get null. Rebinding writes no data and only clears
 * the dirty flag that invalidateAll set.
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

public class CustomMenuType1BindingImpl extends CustomMenuType1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids take slots 1 to 10. Slot 0 is the root, so mapBindings needs 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 1);
        sViewsWithIds.put(R.id.rlTop, 2);
        sViewsWithIds.put(R.id.tvAppointmentTitle, 3);
        sViewsWithIds.put(R.id.tvLocationAddress, 4);
        sViewsWithIds.put(R.id.rlBottom, 5);
        sViewsWithIds.put(R.id.tvDay, 6);
        sViewsWithIds.put(R.id.tvMonthYear, 7);
        sViewsWithIds.put(R.id.imgClock, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.rlNoAppointment, 10);
    }

    public CustomMenuType1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CustomMenuType1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 0 to 10 is passed exactly once, and the other 12 positions get null. For
        // example, rlNoAppointment in slot 10 goes in the twelfth position as a RelativeLayout.
        // Moving a view to another position changes which base field it fills.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , null
            , (ImageView) bindings[8]
            , null
            , null
            , null
            , (RelativeLayout) bindings[5]
            , null
            , null
            , null
            , (RelativeLayout) bindings[10]
            , null
            , null
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , null
            , (TextView) bindings[9]
            , null
            , null
            );
        // The root's tag is dropped once mapping is done, and setRootTag ties this binding to the
        // root.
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
        // Returns true for any id and stores nothing; no view depends on a variable.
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

    private long mDirtyFlags = -1L;
}
