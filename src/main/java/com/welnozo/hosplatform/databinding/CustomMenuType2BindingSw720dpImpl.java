/*
 * Connects the root and 18 id-bearing child views of one layout to the fields of
 * CustomMenuType2Binding, looking them up once when the object is constructed. The id table has no
 * entries for blur views, so both blur fields are null in this variant. With no variables or
 * observed fields, this class's only state of its own is a dirty flag that construction raises and
 * executeBindings clears.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class CustomMenuType2BindingSw720dpImpl extends CustomMenuType2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run 1 to 18 because slot 0 is the root, and neither blur view appears here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMenu1, 1);
        sViewsWithIds.put(R.id.imgBackground1, 2);
        sViewsWithIds.put(R.id.llNoneQueue, 3);
        sViewsWithIds.put(R.id.lblNoneQueue, 4);
        sViewsWithIds.put(R.id.rlQueue, 5);
        sViewsWithIds.put(R.id.lblQueueNo, 6);
        sViewsWithIds.put(R.id.tvQueueNo, 7);
        sViewsWithIds.put(R.id.lblWaiting, 8);
        sViewsWithIds.put(R.id.tvWaiting, 9);
        sViewsWithIds.put(R.id.llQueueLocation, 10);
        sViewsWithIds.put(R.id.rlMarker, 11);
        sViewsWithIds.put(R.id.imgCircleMarker, 12);
        sViewsWithIds.put(R.id.imgMarker, 13);
        sViewsWithIds.put(R.id.tvLocation, 14);
        sViewsWithIds.put(R.id.tvMenuName1, 15);
        sViewsWithIds.put(R.id.rlMenu2, 16);
        sViewsWithIds.put(R.id.imgBackground2, 17);
        sViewsWithIds.put(R.id.tvMenuName2, 18);
    }

    public CustomMenuType2BindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CustomMenuType2BindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order is alphabetical, not slot order: imgBackground2 comes from slot
        // 17, and the two nulls fill imgBlurTrans1 and imgBlurTrans2, which have no slot.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[17]
            , null
            , null
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.customMenuType2.setTag(null);
        setRootTag(root);
        // This is the last step, taken once all fields are assigned: the flag becomes 1 and a
        // rebind is requested.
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
            if (mDirtyFlags != 0) {
                // Returns true from construction until the first executeBindings pass clears the
                // flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
