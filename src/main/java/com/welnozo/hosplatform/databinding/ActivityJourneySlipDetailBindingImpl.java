/*
 * Concrete binding that finds the twenty views by resource id and passes them up, with nothing
 * bound to them. The static table maps each id to a slot, mapBindings fills an array using that
 * table, and the private constructor casts each slot to its view type. After construction the only
 * state is mDirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class ActivityJourneySlipDetailBindingImpl extends ActivityJourneySlipDetailBinding  {

    /**
     * Null because the tree has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.imgBack maps to 1, so the view with that id lands in bindings[1] and
        // is cast and passed as imgBack. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.imgQueueInfo, 2);
        sViewsWithIds.put(R.id.tvTitleHome1, 3);
        sViewsWithIds.put(R.id.containerSlip, 4);
        sViewsWithIds.put(R.id.tvTitleQueue, 5);
        sViewsWithIds.put(R.id.tvDoctorName, 6);
        sViewsWithIds.put(R.id.lblQueueNo, 7);
        sViewsWithIds.put(R.id.tvQueueNo, 8);
        sViewsWithIds.put(R.id.lblCurrentQueueNo, 9);
        sViewsWithIds.put(R.id.tvCurrentQueueNo, 10);
        sViewsWithIds.put(R.id.lblWaiting, 11);
        sViewsWithIds.put(R.id.tvWaiting, 12);
        sViewsWithIds.put(R.id.tvCommunicateService, 13);
        sViewsWithIds.put(R.id.llQueueLocation, 14);
        sViewsWithIds.put(R.id.rlMarker, 15);
        sViewsWithIds.put(R.id.tvLocation, 16);
        sViewsWithIds.put(R.id.tvTimeRegister, 17);
        sViewsWithIds.put(R.id.tvSlipMessage, 18);
        sViewsWithIds.put(R.id.tvLastUpdate, 19);
        sViewsWithIds.put(R.id.btnRequestQDetail, 20);
    }

    public ActivityJourneySlipDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 21 is slots 1 to 20 for the mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityJourneySlipDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must name the slot whose id belongs to the parent parameter at that position,
        // for example bindings[20] for btnRequestQDetail. If the table is renumbered, these
        // indexes must change with it.
        super(bindingComponent, root, 0
            , (Button) bindings[20]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            );
        // Clears the root's tag after mapBindings has read the tree, before the root is tagged
        // with this binding.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first, empty executeBindings pass is scheduled.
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
        // Accepts any id and ignores the value, so setting a variable never changes what is shown.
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
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 right
     * after the field initialiser runs.
     */
    private long mDirtyFlags = -1L;
}
