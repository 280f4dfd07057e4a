/*
 * Finds the twelve named views of the item layout in one pass over the inflated tree, takes the
 * root as rlNotificationItem and hands all thirteen to the base binding in its parameter order. No
 * data is written to the views: invalidateAll sets a dirty flag and schedules a rebind,
 * executeBindings only clears it, and hasPendingBindings reports it.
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

public class CustomNotiQueueBindingImpl extends CustomNotiQueueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids fill slots 1 to 12. Slot 0 is the root, which becomes rlNotificationItem, so
        // mapBindings is given 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgNew, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.llQueueLocation, 4);
        sViewsWithIds.put(R.id.tvLocation, 5);
        sViewsWithIds.put(R.id.llBottomQueue, 6);
        sViewsWithIds.put(R.id.tvQueueNo, 7);
        sViewsWithIds.put(R.id.tvCurrentQueueNo, 8);
        sViewsWithIds.put(R.id.tvWaiting, 9);
        sViewsWithIds.put(R.id.llBottomQueueFail, 10);
        sViewsWithIds.put(R.id.tvQueueFail, 11);
        sViewsWithIds.put(R.id.btnDelete, 12);
    }

    public CustomNotiQueueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CustomNotiQueueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base constructor's name order: slot 12 (btnDelete) goes
        // first, slot 0 sixth and slot 9 (tvWaiting) last. Because eight of the views are
        // TextViews, a wrong slot here still compiles and puts text in the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag set here visible to the thread that later runs executeBindings.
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
     * Is -1 until the constructor's invalidateAll sets it to 1; executeBindings then resets it to
     * 0.
     */
    private long mDirtyFlags = -1L;
}
