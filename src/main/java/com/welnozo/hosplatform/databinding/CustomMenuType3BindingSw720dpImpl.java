/*
 * Attaches the root and six id-bearing views of one layout to CustomMenuType3Binding once, at
 * construction. Both blur fields are left null because the id table lists no blur views. Only a
 * dirty flag is tracked: invalidateAll raises it and executeBindings clears it.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class CustomMenuType3BindingSw720dpImpl extends CustomMenuType3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 map the two menu containers, their backgrounds and their names.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMenu1, 1);
        sViewsWithIds.put(R.id.imgBackground1, 2);
        sViewsWithIds.put(R.id.tvMenuName1, 3);
        sViewsWithIds.put(R.id.rlMenu2, 4);
        sViewsWithIds.put(R.id.imgBackground2, 5);
        sViewsWithIds.put(R.id.tvMenuName2, 6);
    }

    public CustomMenuType3BindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomMenuType3BindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgBackground2 comes from slot 5, and the nulls fill the two blur parameters. Nothing is
        // observed, hence the 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , null
            , null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.customMenuType3.setTag(null);
        setRootTag(root);
        // The rebind is scheduled only after all fields are set.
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
            // Stays true until the first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
