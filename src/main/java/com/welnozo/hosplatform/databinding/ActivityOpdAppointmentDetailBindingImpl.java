/*
 * Binds the appointment detail screen's view tree to the typed view fields of its base binding.
 * The public constructor runs mapBindings over the root with sViewsWithIds and gets one array slot
 * per mapped view. The private constructor then casts each slot into the base constructor. No
 * layout variables or observable fields exist, so mDirtyFlags only records that a rebind is
 * pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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

public class ActivityOpdAppointmentDetailBindingImpl extends ActivityOpdAppointmentDetailBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; the 32 IDs take slots 1 to 32, and no
     * ID here uses slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.llAll, 2);
        sViewsWithIds.put(R.id.imgAppointment, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvClinicCode, 5);
        sViewsWithIds.put(R.id.tvAppointmentNo, 6);
        sViewsWithIds.put(R.id.tvHnNo, 7);
        sViewsWithIds.put(R.id.tvFullName, 8);
        sViewsWithIds.put(R.id.tvAdmissionDate, 9);
        sViewsWithIds.put(R.id.tvDoctorName, 10);
        sViewsWithIds.put(R.id.tvLocationName, 11);
        sViewsWithIds.put(R.id.rlMarker, 12);
        sViewsWithIds.put(R.id.imgMarker, 13);
        sViewsWithIds.put(R.id.tvLocationAddress, 14);
        sViewsWithIds.put(R.id.rlReminder, 15);
        sViewsWithIds.put(R.id.tvReminderTime, 16);
        sViewsWithIds.put(R.id.tvDateOfBirth, 17);
        sViewsWithIds.put(R.id.tvAge, 18);
        sViewsWithIds.put(R.id.tvSex, 19);
        sViewsWithIds.put(R.id.tvIdCardNo, 20);
        sViewsWithIds.put(R.id.tvMobileNo, 21);
        sViewsWithIds.put(R.id.tvEmail, 22);
        sViewsWithIds.put(R.id.tvTypeOfTreatment, 23);
        sViewsWithIds.put(R.id.tvTreatmentTypeCode, 24);
        sViewsWithIds.put(R.id.tvBehavioral, 25);
        sViewsWithIds.put(R.id.tvMoreDetail, 26);
        sViewsWithIds.put(R.id.llCheckinSuccess, 27);
        sViewsWithIds.put(R.id.btnCheckin, 28);
        sViewsWithIds.put(R.id.tvLine, 29);
        sViewsWithIds.put(R.id.btnOnlineSurvey, 30);
        sViewsWithIds.put(R.id.tvLine2, 31);
        sViewsWithIds.put(R.id.btnJourney, 32);
    }

    public ActivityOpdAppointmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be the highest slot plus one, here 32 + 1 = 33, so every mapped
        // index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityOpdAppointmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order; the first one is slot 28
        // (btnCheckin). Each slot is cast to its field's widget type, so a view with that ID but
        // another class throws ClassCastException, and an ID missing from the inflated layout
        // leaves its slot null. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (Button) bindings[28]
            , (Button) bindings[32]
            , (Button) bindings[30]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[27]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[25]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[21]
            , (TextView) bindings[26]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            );
        // Clears the root's plain tag once mapping is done; setRootTag then records this binding
        // on the root so it can be found again from the view.
        root.setTag(null);
        setRootTag(root);
        // Queues the first rebind pass for the freshly mapped views.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock before requestRebind, so a pass that starts right
     * away already sees it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flag; the lock keeps the read
     * consistent with writers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables: every id is accepted by returning true, but nothing is
     * stored and no view changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered (count 0), so no change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind pass only resets the flag to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The -1L initializer runs after the super constructor returns and before the constructor
     * body, so invalidateAll in the private constructor overwrites it with 0x1L before any pass.
     */
    private long mDirtyFlags = -1L;
}
