/*
 * Produces the same ActivitySettingBinding view references as ActivitySettingBindingImpl, using an
 * identical id-to-slot table and argument order. mapBindings walks the root into a 48-entry array,
 * the private constructor hands the cast slots to the superclass, and the view fields are then
 * fixed. The binding holds no variables: invalidateAll, hasPendingBindings and executeBindings
 * only move a single dirty flag between set and cleared, and no view is ever written to.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Concrete binding whose public view fields all come from ActivitySettingBinding; this class only
 * does the lookup and the dirty-flag bookkeeping.
 */
public class ActivitySettingBindingSw720dpImpl extends ActivitySettingBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from resource id to array slot, built once per class load and shared by every
     * instance.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each of the 47 ids gets a distinct slot from 1 to 47, with slot 0 kept for the tagged
        // root, so no two views overwrite each other in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 1);
        sViewsWithIds.put(R.id.rl_header, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.imgAvatar, 5);
        sViewsWithIds.put(R.id.tv_change_avatar, 6);
        sViewsWithIds.put(R.id.tvHnNo, 7);
        sViewsWithIds.put(R.id.tvFullName, 8);
        sViewsWithIds.put(R.id.tvFullNameEN, 9);
        sViewsWithIds.put(R.id.tvBirthDate, 10);
        sViewsWithIds.put(R.id.rlBirthAge, 11);
        sViewsWithIds.put(R.id.tvBirthAge, 12);
        sViewsWithIds.put(R.id.lblGender, 13);
        sViewsWithIds.put(R.id.tvGender, 14);
        sViewsWithIds.put(R.id.rlAddress, 15);
        sViewsWithIds.put(R.id.lblAddress, 16);
        sViewsWithIds.put(R.id.icNextAddress, 17);
        sViewsWithIds.put(R.id.tvAddress, 18);
        sViewsWithIds.put(R.id.rlMobileNo, 19);
        sViewsWithIds.put(R.id.lblMobileNo, 20);
        sViewsWithIds.put(R.id.icNextMobile, 21);
        sViewsWithIds.put(R.id.tvMobile, 22);
        sViewsWithIds.put(R.id.rlContact, 23);
        sViewsWithIds.put(R.id.lblContact, 24);
        sViewsWithIds.put(R.id.icContact, 25);
        sViewsWithIds.put(R.id.rlNotification, 26);
        sViewsWithIds.put(R.id.lblNotification, 27);
        sViewsWithIds.put(R.id.swtNoti, 28);
        sViewsWithIds.put(R.id.rlLanguage, 29);
        sViewsWithIds.put(R.id.lblLanguage, 30);
        sViewsWithIds.put(R.id.icNextLang, 31);
        sViewsWithIds.put(R.id.tvLang, 32);
        sViewsWithIds.put(R.id.rlChangePassword, 33);
        sViewsWithIds.put(R.id.lblChangePassword, 34);
        sViewsWithIds.put(R.id.icNextChangePassword, 35);
        sViewsWithIds.put(R.id.rlEditPatientProfile, 36);
        sViewsWithIds.put(R.id.lblEditPatientProfile, 37);
        sViewsWithIds.put(R.id.icNextEditPatientProfile, 38);
        sViewsWithIds.put(R.id.rlPinCode, 39);
        sViewsWithIds.put(R.id.lblPinCode, 40);
        sViewsWithIds.put(R.id.swtPinCode, 41);
        sViewsWithIds.put(R.id.rlChangePin, 42);
        sViewsWithIds.put(R.id.lblChangePin, 43);
        sViewsWithIds.put(R.id.icNextChangePin, 44);
        sViewsWithIds.put(R.id.rlLogout, 45);
        sViewsWithIds.put(R.id.lblLogout, 46);
        sViewsWithIds.put(R.id.tvVersion, 47);
    }

    /**
     * mapBindings fills a 48-slot array from root, one slot per view id in the table plus the
     * root. Any view whose id is not in the table is not captured.
     */
    public ActivitySettingBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is a slot cast to the type of the matching superclass parameter. For example,
     * R.id.swtNoti maps to 28, and bindings[28] is cast to the switch widget type. If the layout
     * puts a different widget type under that id, construction fails with ClassCastException.
     */
    private ActivitySettingBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: there is no observable data to listen to.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.jgabrielfreitas.core.BlurImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[39]
            , (com.suke.widget.SwitchButton) bindings[28]
            , (com.suke.widget.SwitchButton) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[47]
            );
        // The root carried a layout tag during mapping; nulling it releases the tag once lookup is
        // done.
        this.activitySetting.setTag(null);
        // Stores this binding on root so a later lookup from that view returns this instance.
        setRootTag(root);
        // Leaves a pending pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Posts a rebind instead of running one, so bursts of invalidation collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means a requested pass has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored; no state changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false is always returned and no rebind is queued.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a pass does is reset the flags; after this, nothing is pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
