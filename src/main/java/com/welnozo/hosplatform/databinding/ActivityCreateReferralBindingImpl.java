/*
 * Finds seven views by id and gives them to the base constructor. A static id-to-slot table tells
 * mapBindings where to place each view, and the private constructor casts each slot to its view
 * type. Here the slot numbers follow the constructor's parameter order. There are no variables, so
 * the only state is a dirty flag that invalidateAll, hasPendingBindings and executeBindings set,
 * read and clear under the object's lock.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class ActivityCreateReferralBindingImpl extends ActivityCreateReferralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 match the base constructor's parameters in order; slot 0 is not read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.edtHospitalName, 2);
        sViewsWithIds.put(R.id.edtDetail, 3);
        sViewsWithIds.put(R.id.btnAttachImage, 4);
        sViewsWithIds.put(R.id.tvImageCount, 5);
        sViewsWithIds.put(R.id.llImage, 6);
        sViewsWithIds.put(R.id.btnSendReferral, 7);
    }

    public ActivityCreateReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 entries for seven views, because they use slots 1 to 7 and slot 0 goes
        // unused.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (Button) bindings[7]
            );
        // The root's tag is reset before setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
        // The binding begins dirty, so a rebind is requested immediately.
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
        // Returns true for any id; nothing is stored, because no variable fields exist.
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
     * It is -1 when initialized, but the constructor's invalidateAll call leaves it at 1; only
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
}
