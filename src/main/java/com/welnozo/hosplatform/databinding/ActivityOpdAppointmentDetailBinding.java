/*
 * Declares thirty-two final, non-null view references, assigned once by a subclass through a
 * single positional constructor after ViewDataBinding is set up. They cover three buttons, three
 * images, two linear layouts, two relative layouts and twenty-two text views. The class binds no
 * data itself, so callers fill these views directly through the fields. Because the fields are
 * final, the set of views can only change by adding both a field and a matching constructor
 * parameter.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses must supply every view through the constructor; there is no other way to set these
 * fields.
 */
public abstract class ActivityOpdAppointmentDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCheckin;
    @NonNull
    public final Button btnJourney;
    @NonNull
    public final Button btnOnlineSurvey;
    @NonNull
    public final ImageView imgAppointment;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgMarker;
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    public final LinearLayout llCheckinSuccess;
    @NonNull
    public final RelativeLayout rlMarker;
    @NonNull
    public final RelativeLayout rlReminder;
    /**
     * The twenty-two TextView fields from here to tvTypeOfTreatment share one type, so a mix-up
     * between them is not caught by the compiler.
     */
    @NonNull
    public final TextView tvAdmissionDate;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvAppointmentNo;
    @NonNull
    public final TextView tvBehavioral;
    @NonNull
    public final TextView tvClinicCode;
    @NonNull
    public final TextView tvDateOfBirth;
    @NonNull
    public final TextView tvDoctorName;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvFullName;
    @NonNull
    public final TextView tvHnNo;
    @NonNull
    public final TextView tvIdCardNo;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvLine2;
    @NonNull
    public final TextView tvLocationAddress;
    @NonNull
    public final TextView tvLocationName;
    @NonNull
    public final TextView tvMobileNo;
    @NonNull
    public final TextView tvMoreDetail;
    @NonNull
    public final TextView tvReminderTime;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTreatmentTypeCode;
    @NonNull
    public final TextView tvTypeOfTreatment;
    /**
     * Parameters follow the fields' alphabetical order: three Buttons, three ImageViews, two
     * LinearLayouts, two RelativeLayouts, then twenty-two TextViews. A subclass must pass its
     * views in exactly this sequence, because an argument in the wrong TextView position still
     * compiles but shows data in the wrong place.
     */
    protected ActivityOpdAppointmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCheckin,
        Button btnJourney,
        Button btnOnlineSurvey,
        ImageView imgAppointment,
        ImageView imgBack,
        ImageView imgMarker,
        LinearLayout llAll,
        LinearLayout llCheckinSuccess,
        RelativeLayout rlMarker,
        RelativeLayout rlReminder,
        TextView tvAdmissionDate,
        TextView tvAge,
        TextView tvAppointmentNo,
        TextView tvBehavioral,
        TextView tvClinicCode,
        TextView tvDateOfBirth,
        TextView tvDoctorName,
        TextView tvEmail,
        TextView tvFullName,
        TextView tvHnNo,
        TextView tvIdCardNo,
        TextView tvLine,
        TextView tvLine2,
        TextView tvLocationAddress,
        TextView tvLocationName,
        TextView tvMobileNo,
        TextView tvMoreDetail,
        TextView tvReminderTime,
        TextView tvSex,
        TextView tvTitle,
        TextView tvTreatmentTypeCode,
        TextView tvTypeOfTreatment) {
        // The base class gets the component, root and observable field count before any view is
        // stored, as Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is copied into the field of the same name. A field added without an
        // assignment here fails to compile, since final fields must be set in the constructor.
        this.btnCheckin = btnCheckin;
        this.btnJourney = btnJourney;
        this.btnOnlineSurvey = btnOnlineSurvey;
        this.imgAppointment = imgAppointment;
        this.imgBack = imgBack;
        this.imgMarker = imgMarker;
        this.llAll = llAll;
        this.llCheckinSuccess = llCheckinSuccess;
        this.rlMarker = rlMarker;
        this.rlReminder = rlReminder;
        this.tvAdmissionDate = tvAdmissionDate;
        this.tvAge = tvAge;
        this.tvAppointmentNo = tvAppointmentNo;
        this.tvBehavioral = tvBehavioral;
        this.tvClinicCode = tvClinicCode;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvDoctorName = tvDoctorName;
        this.tvEmail = tvEmail;
        this.tvFullName = tvFullName;
        this.tvHnNo = tvHnNo;
        this.tvIdCardNo = tvIdCardNo;
        this.tvLine = tvLine;
        this.tvLine2 = tvLine2;
        this.tvLocationAddress = tvLocationAddress;
        this.tvLocationName = tvLocationName;
        this.tvMobileNo = tvMobileNo;
        this.tvMoreDetail = tvMoreDetail;
        this.tvReminderTime = tvReminderTime;
        this.tvSex = tvSex;
        this.tvTitle = tvTitle;
        this.tvTreatmentTypeCode = tvTreatmentTypeCode;
        this.tvTypeOfTreatment = tvTypeOfTreatment;
    }
}
