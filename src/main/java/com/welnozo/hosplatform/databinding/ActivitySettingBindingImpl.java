/*
 * Binds the settings screen layout to typed view references. The static table gives each view id a
 * slot, and the public constructor has the data binding library walk the view tree into a 48-slot
 * array. The private constructor then passes those slots, cast to their widget types, to the
 * ActivitySettingBinding superclass. No values are ever bound to views: the dirty-flag methods
 * only track whether a rebind is pending, and executeBindings just clears that state. Callers set
 * view content themselves through the inherited fields.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Concrete binding for the settings layout; it adds no view fields of its own and relies on the
 * superclass for the public view references.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Null tells mapBindings there are no included layouts that need separate binding objects.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slot 0 is absent because the
     * root is found by its layout tag rather than by an id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 47 with no gaps, so together with slot 0 they fill the 48 entries
        // requested in the constructor; for example, R.id.tvVersion lands in slot 47, the last
        // one.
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
     * Used once the view tree exists. mapBindings scans root and fills an Object[48], storing each
     * view whose id appears in sViewsWithIds at its mapped slot. The size 48 must exceed the
     * highest slot, or mapping would index past the end of the array.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes each slot, cast to its widget type, in the superclass
     * constructor's parameter order. Example: R.id.icContact maps to 25, so bindings[25] is the
     * second view argument, cast to ImageView. A slot passed at a position whose type does not
     * match its view throws ClassCastException here.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; with none, onFieldChange has nothing to
        // react to.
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
        // Clears the tag that let mapBindings recognize the root, leaving the view's tag free for
        // other use.
        this.activitySetting.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variables or fields need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations fold into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a scheduled pass has not yet run; the starting all-ones value
            // also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, so every variable id is reported as set and the passed object is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so field notifications never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, with no expressions to evaluate; once the
            // flags are zero, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
