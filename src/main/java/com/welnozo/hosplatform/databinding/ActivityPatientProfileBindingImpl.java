/*
 * Fills the profile screen binding from its inflated view tree. mapBindings places the five
 * ID-mapped views in slots 1 to 5 of a six-slot array, and the private constructor hands them to
 * the base in its parameter order. The layout has no variables or observed fields, so mDirtyFlags
 * only tracks whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.welnozo.hosplatform.R;

public class ActivityPatientProfileBindingImpl extends ActivityPatientProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.imgSetting, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.pagerFragment, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }

    public ActivityPatientProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPatientProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in base parameter order, not slot order: indicator (slot 5) comes before
        // pagerFragment (slot 4), and tabs (slot 3) is passed last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (InkPageIndicator) bindings[5]
            , (ViewPager) bindings[4]
            , (InkPageIndicator) bindings[3]
            );
        // Clears the root's plain tag after mapping; setRootTag then ties this binding to the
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
        // Returns true for any id, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * invalidateAll sets this to 0x1L in the constructor before the first pass.
     */
    private long mDirtyFlags = -1L;
}
