/*
 * Concrete binding for the queue tile. The static table maps each view id to a slot, and
 * mapBindings fills an 11-entry array from the root view. The private constructor then casts each
 * slot into its base class field. The layout has no variables, so a rebind only clears the dirty
 * flag.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class WidgetHomeMenu2xQueueBindingImpl extends WidgetHomeMenu2xQueueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 follow the order of the views in the layout. The array size of 11 passed
        // below is the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgQueueBackground, 1);
        sViewsWithIds.put(R.id.rlMonitorQueue, 2);
        sViewsWithIds.put(R.id.lblQueueNo, 3);
        sViewsWithIds.put(R.id.tvQueueNo, 4);
        sViewsWithIds.put(R.id.lblWaiting, 5);
        sViewsWithIds.put(R.id.tvWaiting, 6);
        sViewsWithIds.put(R.id.lblCommunicateService, 7);
        sViewsWithIds.put(R.id.llBottomLine, 8);
        sViewsWithIds.put(R.id.tvServiceLocation, 9);
        sViewsWithIds.put(R.id.llNonQueue, 10);
    }

    public WidgetHomeMenu2xQueueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WidgetHomeMenu2xQueueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by field, not by position. For example,
        // lblCommunicateService, the second parameter, reads slot 7, and llNonQueue reads slot 10.
        // Any change to the table must be matched by these indexes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // The root's layout tag is cleared and replaced by this binding through setRootTag.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled once every field is set.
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
            // Stays true from any invalidateAll until executeBindings resets the flag to 0.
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
            // Only resets the flag. No view is written, because there is no variable to read.
            mDirtyFlags = 0;
        }
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1L;
}
