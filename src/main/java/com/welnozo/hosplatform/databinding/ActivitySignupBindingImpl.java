/*
 * Maps 33 views of a form layout that have ids, among them Buttons, EditTexts, check ImageViews,
 * labels, msg TextViews and four rlStep RelativeLayouts, into the ActivitySignupBinding fields.
 * mapBindings fills a 34-slot array from sViewsWithIds. The private constructor passes each slot
 * to its positional parameter and gives null wherever this layout supplies no view. invalidateAll
 * then sets the one dirty bit. With no variables or observable fields, executeBindings only clears
 * it.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welnozo.hosplatform.R;

public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the alphabetical order of the id names, from btnConfirm at 1 to
        // tvReference at 33. A new id needs a free slot number below the array size passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnConfirm, 1);
        sViewsWithIds.put(R.id.btnNext, 2);
        sViewsWithIds.put(R.id.btnOk, 3);
        sViewsWithIds.put(R.id.btnResend, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
        sViewsWithIds.put(R.id.edtBirthDay, 6);
        sViewsWithIds.put(R.id.edtCitizenId, 7);
        sViewsWithIds.put(R.id.edtConfirmPassword, 8);
        sViewsWithIds.put(R.id.edtEmail, 9);
        sViewsWithIds.put(R.id.edtFirstName, 10);
        sViewsWithIds.put(R.id.edtHnNo, 11);
        sViewsWithIds.put(R.id.edtLastName, 12);
        sViewsWithIds.put(R.id.edtOtp, 13);
        sViewsWithIds.put(R.id.edtPassportId, 14);
        sViewsWithIds.put(R.id.edtPassword, 15);
        sViewsWithIds.put(R.id.edtUsername, 16);
        sViewsWithIds.put(R.id.imgBack, 17);
        sViewsWithIds.put(R.id.imgCheckCitizenId, 18);
        sViewsWithIds.put(R.id.imgCheckPassportId, 19);
        sViewsWithIds.put(R.id.lblCitizenId, 20);
        sViewsWithIds.put(R.id.lblComplete, 21);
        sViewsWithIds.put(R.id.lblPassportId, 22);
        sViewsWithIds.put(R.id.msgConfirmPassword, 23);
        sViewsWithIds.put(R.id.msgEmail, 24);
        sViewsWithIds.put(R.id.msgPassword, 25);
        sViewsWithIds.put(R.id.msgUsername, 26);
        sViewsWithIds.put(R.id.rlStep1, 27);
        sViewsWithIds.put(R.id.rlStep2, 28);
        sViewsWithIds.put(R.id.rlStep3, 29);
        sViewsWithIds.put(R.id.rlStep4, 30);
        sViewsWithIds.put(R.id.tvHeader, 31);
        sViewsWithIds.put(R.id.tvMobileNo, 32);
        sViewsWithIds.put(R.id.tvReference, 33);
    }

    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the 33 mapped slots plus slot 0, which no id maps to. The size must stay above
        // every slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. bindings[0] through bindings[33] each appear once, in
        // ascending order, and the null arguments between them fill parameters this layout gives
        // no view for. For example, edtUsername sits in slot 16 and is passed as a TextView, which
        // an EditText is.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[17]
            , null
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , null
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (TextView) bindings[22]
            , null
            , null
            , null
            , null
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , null
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[28]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[30]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (TextView) bindings[31]
            , null
            , (TextView) bindings[32]
            , null
            , (TextView) bindings[33]
            , null
            );
        // Clears the plain tag, then setRootTag stores this binding on the root so the view can
        // lead back to it.
        root.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this class uses. requestRebind is called after the lock is
            // released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because only executeBindings
            // writes 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is watched and false is
        // always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; binding consists only of clearing the flags under the same
            // monitor that invalidateAll locks.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. Java runs this initializer after super returns and before the
     * constructor body, so invalidateAll's 1 replaces it.
     */
    private long mDirtyFlags = -1L;
}
