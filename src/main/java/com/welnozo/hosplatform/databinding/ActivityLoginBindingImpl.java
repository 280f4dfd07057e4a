/*
 * Concrete binding that resolves the ten views by id and keeps no bound data. sViewsWithIds
 * assigns each id a slot, mapBindings collects views into an array of that size, and the private
 * constructor casts slots into the parent's positional parameters. mDirtyFlags is the only mutable
 * state: invalidateAll sets it and requests a rebind, and executeBindings resets it to zero.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10; for instance R.id.btnLogin is slot 5, which the private constructor casts
        // to Button for btnLogin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtUsername, 1);
        sViewsWithIds.put(R.id.edtPassword, 2);
        sViewsWithIds.put(R.id.imgCheckID, 3);
        sViewsWithIds.put(R.id.imgUnCheckID, 4);
        sViewsWithIds.put(R.id.btnLogin, 5);
        sViewsWithIds.put(R.id.btnPinCodeLogin, 6);
        sViewsWithIds.put(R.id.btnForgetPwd, 7);
        sViewsWithIds.put(R.id.btnSignUp, 8);
        sViewsWithIds.put(R.id.btnRegister, 9);
        sViewsWithIds.put(R.id.btnSkipLogin, 10);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 11 covers the ten mapped slots plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[7] comes first because btnForgetPwd is
        // the first parameter alphabetically.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            );
        // The root's old tag is cleared and then replaced with this binding, so the view can later
        // be mapped back to it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 0 is enough, because hasPendingBindings tests for any non-zero
            // value.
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
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialised to all bits set, then overwritten with 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
}
