/*
 * Attaches the root and ten id-bearing views of one layout to the fields of CustomMenuType4Binding
 * once, at construction. All three blur fields are null because the id table lists no blur views.
 * No variables or observed fields exist, so a dirty flag is this class's only state of its own.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class CustomMenuType4BindingSw720dpImpl extends CustomMenuType4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the frame, then each menu takes three slots in turn: container, background and
     * name.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameItem, 1);
        sViewsWithIds.put(R.id.rlMenu1, 2);
        sViewsWithIds.put(R.id.imgBackground1, 3);
        sViewsWithIds.put(R.id.tvMenuName1, 4);
        sViewsWithIds.put(R.id.rlMenu2, 5);
        sViewsWithIds.put(R.id.imgBackground2, 6);
        sViewsWithIds.put(R.id.tvMenuName2, 7);
        sViewsWithIds.put(R.id.rlMenu3, 8);
        sViewsWithIds.put(R.id.imgBackground3, 9);
        sViewsWithIds.put(R.id.tvMenuName3, 10);
    }

    public CustomMenuType4BindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CustomMenuType4BindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is alphabetical: the three images come from slots 3, 6 and 9, followed by
        // three nulls for the blur views.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , null
            , null
            , null
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        // The root's tag is cleared, then setRootTag stores this binding on the root.
        this.customMenuType4.setTag(null);
        setRootTag(root);
        // Raises the flag to 1 and requests a rebind only after every field is set.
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
            // Stays true until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
