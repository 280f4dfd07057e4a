/*
 * Concrete binding for activity_forget_password. A static table gives each mapped view id a slot
 * from 1 to 55, mapBindings fills a 56-slot array with slot 0 for the root, and the private
 * constructor hands those slots to the abstract parent in its parameter order. Construction then
 * tags the root and marks the binding dirty. The layout binds no variables or observables, so a
 * rebind pass only clears the dirty flag: setVariable stores nothing, onFieldChange never reports
 * a change, and executeBindings writes to no view.
 */
package com.welnozo.hosplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding  {

    /**
     * Null: this binding maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the array returned by mapBindings. Indices start
     * at 1 because index 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.rl_header is put at 1, so bindings[1] becomes rlHeader in the private
        // constructor. Each entry here must agree with the index that constructor reads for the
        // same view.
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.rlStep1, 4);
        sViewsWithIds.put(R.id.text_input_layout_hn_no, 5);
        sViewsWithIds.put(R.id.edtHnNo, 6);
        sViewsWithIds.put(R.id.llSelection, 7);
        sViewsWithIds.put(R.id.imgCheckCitizenId, 8);
        sViewsWithIds.put(R.id.lbl_citizen_id, 9);
        sViewsWithIds.put(R.id.imgCheckPassportId, 10);
        sViewsWithIds.put(R.id.lbl_passport_id, 11);
        sViewsWithIds.put(R.id.text_input_layout_citizen, 12);
        sViewsWithIds.put(R.id.edtCitizenId, 13);
        sViewsWithIds.put(R.id.text_input_layout_passport, 14);
        sViewsWithIds.put(R.id.edtPassportId, 15);
        sViewsWithIds.put(R.id.text_input_layout_birth, 16);
        sViewsWithIds.put(R.id.edtBirthDay, 17);
        sViewsWithIds.put(R.id.imgCalendarBirth, 18);
        sViewsWithIds.put(R.id.tvHint, 19);
        sViewsWithIds.put(R.id.text_input_layout_fname, 20);
        sViewsWithIds.put(R.id.edtFname, 21);
        sViewsWithIds.put(R.id.text_input_layout_lname, 22);
        sViewsWithIds.put(R.id.edtLname, 23);
        sViewsWithIds.put(R.id.btnNext, 24);
        sViewsWithIds.put(R.id.rlStep2, 25);
        sViewsWithIds.put(R.id.lbl_otp_will_send, 26);
        sViewsWithIds.put(R.id.lblMobileNo, 27);
        sViewsWithIds.put(R.id.tvMobileNo, 28);
        sViewsWithIds.put(R.id.lblReference, 29);
        sViewsWithIds.put(R.id.tvReference, 30);
        sViewsWithIds.put(R.id.text_input_layout_otp, 31);
        sViewsWithIds.put(R.id.edtOtp, 32);
        sViewsWithIds.put(R.id.lblOtp, 33);
        sViewsWithIds.put(R.id.tvTimer, 34);
        sViewsWithIds.put(R.id.lblSecond, 35);
        sViewsWithIds.put(R.id.lblGotCode, 36);
        sViewsWithIds.put(R.id.btnResend, 37);
        sViewsWithIds.put(R.id.lblHowToNotMobileNo, 38);
        sViewsWithIds.put(R.id.btnConfirm, 39);
        sViewsWithIds.put(R.id.rlStep3, 40);
        sViewsWithIds.put(R.id.lblHnNo, 41);
        sViewsWithIds.put(R.id.tvHnNo, 42);
        sViewsWithIds.put(R.id.lblName, 43);
        sViewsWithIds.put(R.id.tvName, 44);
        sViewsWithIds.put(R.id.text_input_layout_password, 45);
        sViewsWithIds.put(R.id.edtPassword, 46);
        sViewsWithIds.put(R.id.msg_forgot_password, 47);
        sViewsWithIds.put(R.id.text_input_layout_confirm_password, 48);
        sViewsWithIds.put(R.id.edtConfirmPassword, 49);
        sViewsWithIds.put(R.id.msg_forgot_confirm_password, 50);
        sViewsWithIds.put(R.id.btnSubmit, 51);
        sViewsWithIds.put(R.id.rlStep4, 52);
        sViewsWithIds.put(R.id.imgSuccess, 53);
        sViewsWithIds.put(R.id.lblComplete, 54);
        sViewsWithIds.put(R.id.btnOk, 55);
    }

    /**
     * 56 is the array length: the root plus the 55 ids put in the table. Adding an id with a
     * higher index means raising this count, or its index falls outside the array.
     */
    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed index; for example, btnConfirm comes from bindings[39], the index
     * given to R.id.btnConfirm above. The lblHowToPassword argument is null because this table
     * gives that id no index.
     */
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[51]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[46]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            );
        // Clears the plain tag on the root view, which is the same object as bindings[0].
        // setRootTag then records this binding on that root.
        this.activityForgetPassword.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so one rebind pass runs even though it has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any non-zero value counts as pending. The flag is
                // written under the instance lock so that hasPendingBindings and executeBindings
                // see a consistent value.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. requestRebind asks ViewDataBinding to schedule a pass
        // that ends in executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so any id is accepted and reported as set without
        // anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole pass, since there are no bound expressions to apply to
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
