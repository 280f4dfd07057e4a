/*
 * Concrete binding for the appointment detail layout that finds each view once and hands the
 * references to the abstract parent. A static table maps each view id to a slot number. The public
 * constructor has mapBindings walk the root and fill a 75-slot array from that table, and the
 * private constructor casts each slot into the parent's matching field. The layout has no
 * variables, so rebinding only tracks a dirty flag: construction and invalidateAll set it, and
 * executeBindings clears it without touching any view.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class ActivityAppointmentDetailBindingImpl extends ActivityAppointmentDetailBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 74 with no gaps or repeats, leaving slot 0 for the root,
        // which is why the array size passed to mapBindings is 75. Adding a view means giving it
        // the next number, raising that size and adding a matching cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.imgQR, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.llRemark, 5);
        sViewsWithIds.put(R.id.tvRemark, 6);
        sViewsWithIds.put(R.id.imgAppointment, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.lblClinicCode, 9);
        sViewsWithIds.put(R.id.tvClinicCode, 10);
        sViewsWithIds.put(R.id.imgStatus, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.btnCheckInHistory, 13);
        sViewsWithIds.put(R.id.tvTag, 14);
        sViewsWithIds.put(R.id.lblAppointmentNo, 15);
        sViewsWithIds.put(R.id.tvAppointmentNo, 16);
        sViewsWithIds.put(R.id.lblHnNo, 17);
        sViewsWithIds.put(R.id.tvHnNo, 18);
        sViewsWithIds.put(R.id.labelname, 19);
        sViewsWithIds.put(R.id.lblRightDesc, 20);
        sViewsWithIds.put(R.id.lblFullName, 21);
        sViewsWithIds.put(R.id.lblClinicTelNo, 22);
        sViewsWithIds.put(R.id.tvFullName, 23);
        sViewsWithIds.put(R.id.tvRightDesc, 24);
        sViewsWithIds.put(R.id.tvClinicTelNo, 25);
        sViewsWithIds.put(R.id.lblAdmissionDate, 26);
        sViewsWithIds.put(R.id.tvAdmissionDate, 27);
        sViewsWithIds.put(R.id.lblDoctor, 28);
        sViewsWithIds.put(R.id.tvDoctorName, 29);
        sViewsWithIds.put(R.id.lblClinic, 30);
        sViewsWithIds.put(R.id.tvClinicName, 31);
        sViewsWithIds.put(R.id.lblUnit, 32);
        sViewsWithIds.put(R.id.tvUnit, 33);
        sViewsWithIds.put(R.id.llLocationName, 34);
        // The id img_marker lands in slot 35 and becomes the parent's imgMarker1 field. The id
        // imgMarker, slot 38, becomes imgMarker, so the two are easy to swap when wiring images.
        sViewsWithIds.put(R.id.img_marker, 35);
        sViewsWithIds.put(R.id.tvLocationName, 36);
        sViewsWithIds.put(R.id.rlMarker, 37);
        sViewsWithIds.put(R.id.imgMarker, 38);
        sViewsWithIds.put(R.id.tvLocationAddress, 39);
        sViewsWithIds.put(R.id.rlReminder, 40);
        sViewsWithIds.put(R.id.icNotification, 41);
        // Like tv_line, rl_header and rl_bottom, this underscore-style id maps to a camel-case
        // field (tvReminderTime), which matters when searching the layout for the view behind a
        // field.
        sViewsWithIds.put(R.id.tv_reminder_time, 42);
        sViewsWithIds.put(R.id.lblDateOfBirth, 43);
        sViewsWithIds.put(R.id.tvDateOfBirth, 44);
        sViewsWithIds.put(R.id.lblAge, 45);
        sViewsWithIds.put(R.id.tvAge, 46);
        sViewsWithIds.put(R.id.lblSex, 47);
        sViewsWithIds.put(R.id.tvSex, 48);
        sViewsWithIds.put(R.id.lblIdCardNo, 49);
        sViewsWithIds.put(R.id.tvIdCardNo, 50);
        sViewsWithIds.put(R.id.lblMobileNo, 51);
        sViewsWithIds.put(R.id.tvMobileNo, 52);
        sViewsWithIds.put(R.id.lblEmail, 53);
        sViewsWithIds.put(R.id.tvEmail, 54);
        sViewsWithIds.put(R.id.lblTypeOfTreatment, 55);
        sViewsWithIds.put(R.id.tvTypeOfTreatment, 56);
        sViewsWithIds.put(R.id.lblBehavioral, 57);
        sViewsWithIds.put(R.id.tvBehavioral, 58);
        sViewsWithIds.put(R.id.lblMoreDetail, 59);
        sViewsWithIds.put(R.id.tvMoreDetail, 60);
        sViewsWithIds.put(R.id.llPostpone, 61);
        sViewsWithIds.put(R.id.edtDateFrom, 62);
        sViewsWithIds.put(R.id.edtDateTo, 63);
        sViewsWithIds.put(R.id.edtDescription, 64);
        sViewsWithIds.put(R.id.edtTel, 65);
        sViewsWithIds.put(R.id.edtEmail, 66);
        sViewsWithIds.put(R.id.btnConfirmPostpone, 67);
        sViewsWithIds.put(R.id.tv_line, 68);
        sViewsWithIds.put(R.id.rl_bottom, 69);
        sViewsWithIds.put(R.id.btnCheckin, 70);
        sViewsWithIds.put(R.id.btnOnlineSurvey, 71);
        sViewsWithIds.put(R.id.llBottom2, 72);
        sViewsWithIds.put(R.id.btnPostpone, 73);
        sViewsWithIds.put(R.id.btnCancel, 74);
    }

    /**
     * mapBindings walks the root's tree and places each view whose id appears in sViewsWithIds
     * into that id's slot, with the root in slot 0, then returns the filled array.
     */
    public ActivityAppointmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Exists so the array can be computed inside the public constructor's this(...) call, because
     * Java allows no statements before super.
     */
    private ActivityAppointmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot by number, in the parent constructor's parameter order. For
        // example, the second argument, btnCancel, is bindings[74], matching R.id.btnCancel mapped
        // to 74 above. A view of the wrong type under an id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[74]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[70]
            , (android.widget.Button) bindings[67]
            , (android.widget.Button) bindings[71]
            , (android.widget.Button) bindings[73]
            , (android.widget.EditText) bindings[62]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[64]
            , (android.widget.EditText) bindings[66]
            , (android.widget.EditText) bindings[65]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[33]
            );
        // Clears any tag left on the root once mapping is done. setRootTag then records this
        // binding on the root, so later lookups of the binding from that view can find it.
        this.activityAppointmentDetail.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones, because
        // initializers run right after super returns. invalidateAll narrows it to 0x1 and requests
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only inside synchronized(this) blocks, so a value set on
        // one thread is seen by a check on another.
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables; any nonzero value means
                // a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Gives true from construction until the first executeBindings and again after each
            // invalidateAll. The initial all-ones value also makes a check that runs before the
            // constructor finishes return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and the value is not stored, since there are no variables
        // to hold; the method returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can call for a rebind.
        return false;
    }

    /**
     * Only resets mDirtyFlags to 0 under the lock and writes no view. All content on this screen
     * must therefore be set by code using the parent's public fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
