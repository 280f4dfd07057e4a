/*
 * Finds eight views by id and hands them to the base constructor. A static table gives each id its
 * slot in the array that mapBindings fills. The private constructor then reads the slots in the
 * order of the base constructor's parameters, which is not slot order. With no variables, the only
 * state is a dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears, each under the object's lock.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 8 differ from the parameter order; for example imgAvatar takes slot 1
        // but is the second constructor argument. Slot 0 is never read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgAvatar, 1);
        sViewsWithIds.put(R.id.tvTitleHome1, 2);
        sViewsWithIds.put(R.id.tvTitleHome2, 3);
        sViewsWithIds.put(R.id.tvTitleHome3NameEN, 4);
        sViewsWithIds.put(R.id.containerNoti, 5);
        sViewsWithIds.put(R.id.imgNoti, 6);
        sViewsWithIds.put(R.id.llHomeMenu, 7);
        sViewsWithIds.put(R.id.imgPayScb, 8);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 entries because the eight views occupy slots 1 to 8 and slot 0 is
        // unused.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the table gave that view; containerNoti, the first
        // argument, comes from bindings[5] because R.id.containerNoti maps to 5.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The root tag is cleared before setRootTag puts this binding in it.
        root.setTag(null);
        setRootTag(root);
        // The binding is built dirty, so a rebind is requested straight away.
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
        // Returns true for every id without storing the value.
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
     * It starts at -1 but becomes 1 in the constructor's invalidateAll call; executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;
}
