/*
 * Holds typed references to the views of the appointment detail screen and offers static ways to
 * get them. The inflate overloads build the view tree from R.layout.activity_appointment_detail,
 * and bind wraps a tree that already exists. Both routes hand off to ViewDataBinding, which
 * creates the concrete subclass whose constructor fills these final fields. No binding variables
 * or observable fields are declared, so callers work with the views directly through the public
 * fields, for example setting text on tvStatus or a click listener on btnCancel.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Abstract, so only a subclass can be constructed; the static factories below return it typed as
 * this class, which keeps callers independent of the concrete type.
 */
public abstract class ActivityAppointmentDetailBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this from slot 0 of its mapped views, which is the root, so it is
   * the same view the binding was inflated or bound from.
   */
  @NonNull
  public final RelativeLayout activityAppointmentDetail;

  @NonNull
  public final Button btnCancel;

  /**
   * Declared as TextView rather than Button, unlike the other btn fields, so only TextView methods
   * are available on it without a cast.
   */
  @NonNull
  public final TextView btnCheckInHistory;

  @NonNull
  public final Button btnCheckin;

  @NonNull
  public final Button btnConfirmPostpone;

  @NonNull
  public final Button btnOnlineSurvey;

  @NonNull
  public final Button btnPostpone;

  @NonNull
  public final EditText edtDateFrom;

  @NonNull
  public final EditText edtDateTo;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtTel;

  @NonNull
  public final ImageView icNotification;

  @NonNull
  public final ImageView imgAppointment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final ImageView imgMarker1;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RelativeLayout labelname;

  @NonNull
  public final TextView lblAdmissionDate;

  @NonNull
  public final TextView lblAge;

  @NonNull
  public final TextView lblAppointmentNo;

  @NonNull
  public final TextView lblBehavioral;

  @NonNull
  public final TextView lblClinic;

  @NonNull
  public final TextView lblClinicCode;

  @NonNull
  public final TextView lblClinicTelNo;

  @NonNull
  public final TextView lblDateOfBirth;

  @NonNull
  public final TextView lblDoctor;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblFullName;

  @NonNull
  public final TextView lblHnNo;

  @NonNull
  public final TextView lblIdCardNo;

  @NonNull
  public final TextView lblMobileNo;

  @NonNull
  public final TextView lblMoreDetail;

  @NonNull
  public final TextView lblRightDesc;

  @NonNull
  public final TextView lblSex;

  @NonNull
  public final TextView lblTypeOfTreatment;

  @NonNull
  public final TextView lblUnit;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final LinearLayout llLocationName;

  @NonNull
  public final LinearLayout llPostpone;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Typed as LinearLayout even though its view id is rl_bottom, so any cast or layout-parameter
   * work must treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlMarker;

  @NonNull
  public final RelativeLayout rlReminder;

  @NonNull
  public final ScrollView scroll;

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
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvClinicTelNo;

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
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvMoreDetail;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final TextView tvRightDesc;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeOfTreatment;

  @NonNull
  public final TextView tvUnit;

  /**
   * Takes the binding component, the root, the count of locally observed fields and then one view
   * per field, in the same order as the field declarations. Many parameters share the TextView
   * type, so swapping two of them still compiles but wires the wrong views. The subclass passes 0
   * for the count because it observes no fields.
   */
  protected ActivityAppointmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityAppointmentDetail, Button btnCancel,
      TextView btnCheckInHistory, Button btnCheckin, Button btnConfirmPostpone, Button btnOnlineSurvey,
      Button btnPostpone, EditText edtDateFrom, EditText edtDateTo, EditText edtDescription,
      EditText edtEmail, EditText edtTel, ImageView icNotification, ImageView imgAppointment,
      ImageView imgBack, ImageView imgMarker, ImageView imgMarker1, ImageView imgQR,
      ImageView imgStatus, RelativeLayout labelname, TextView lblAdmissionDate, TextView lblAge,
      TextView lblAppointmentNo, TextView lblBehavioral, TextView lblClinic, TextView lblClinicCode,
      TextView lblClinicTelNo, TextView lblDateOfBirth, TextView lblDoctor, TextView lblEmail,
      TextView lblFullName, TextView lblHnNo, TextView lblIdCardNo, TextView lblMobileNo,
      TextView lblMoreDetail, TextView lblRightDesc, TextView lblSex, TextView lblTypeOfTreatment,
      TextView lblUnit, LinearLayout llBottom2, LinearLayout llLocationName, LinearLayout llPostpone,
      LinearLayout llRemark, LinearLayout rlBottom, RelativeLayout rlHeader, RelativeLayout rlMarker,
      RelativeLayout rlReminder, ScrollView scroll, TextView tvAdmissionDate, TextView tvAge,
      TextView tvAppointmentNo, TextView tvBehavioral, TextView tvClinicCode, TextView tvClinicName,
      TextView tvClinicTelNo, TextView tvDateOfBirth, TextView tvDoctorName, TextView tvEmail,
      TextView tvFullName, TextView tvHnNo, TextView tvIdCardNo, TextView tvLine,
      TextView tvLocationAddress, TextView tvLocationName, TextView tvMobileNo,
      TextView tvMoreDetail, TextView tvRemark, TextView tvReminderTime, TextView tvRightDesc,
      TextView tvSex, TextView tvStatus, TextView tvTag, TextView tvTitle,
      TextView tvTypeOfTreatment, TextView tvUnit) {
    // The superclass must be initialised first with the root and component, and the views are
    // stored only afterwards. The fields are final, so each one gets exactly one assignment here.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAppointmentDetail = activityAppointmentDetail;
    this.btnCancel = btnCancel;
    this.btnCheckInHistory = btnCheckInHistory;
    this.btnCheckin = btnCheckin;
    this.btnConfirmPostpone = btnConfirmPostpone;
    this.btnOnlineSurvey = btnOnlineSurvey;
    this.btnPostpone = btnPostpone;
    this.edtDateFrom = edtDateFrom;
    this.edtDateTo = edtDateTo;
    this.edtDescription = edtDescription;
    this.edtEmail = edtEmail;
    this.edtTel = edtTel;
    this.icNotification = icNotification;
    this.imgAppointment = imgAppointment;
    this.imgBack = imgBack;
    this.imgMarker = imgMarker;
    this.imgMarker1 = imgMarker1;
    this.imgQR = imgQR;
    this.imgStatus = imgStatus;
    this.labelname = labelname;
    this.lblAdmissionDate = lblAdmissionDate;
    this.lblAge = lblAge;
    this.lblAppointmentNo = lblAppointmentNo;
    this.lblBehavioral = lblBehavioral;
    this.lblClinic = lblClinic;
    this.lblClinicCode = lblClinicCode;
    this.lblClinicTelNo = lblClinicTelNo;
    this.lblDateOfBirth = lblDateOfBirth;
    this.lblDoctor = lblDoctor;
    this.lblEmail = lblEmail;
    this.lblFullName = lblFullName;
    this.lblHnNo = lblHnNo;
    this.lblIdCardNo = lblIdCardNo;
    this.lblMobileNo = lblMobileNo;
    this.lblMoreDetail = lblMoreDetail;
    this.lblRightDesc = lblRightDesc;
    this.lblSex = lblSex;
    this.lblTypeOfTreatment = lblTypeOfTreatment;
    this.lblUnit = lblUnit;
    this.llBottom2 = llBottom2;
    this.llLocationName = llLocationName;
    this.llPostpone = llPostpone;
    this.llRemark = llRemark;
    this.rlBottom = rlBottom;
    this.rlHeader = rlHeader;
    this.rlMarker = rlMarker;
    this.rlReminder = rlReminder;
    this.scroll = scroll;
    this.tvAdmissionDate = tvAdmissionDate;
    this.tvAge = tvAge;
    this.tvAppointmentNo = tvAppointmentNo;
    this.tvBehavioral = tvBehavioral;
    this.tvClinicCode = tvClinicCode;
    this.tvClinicName = tvClinicName;
    this.tvClinicTelNo = tvClinicTelNo;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDoctorName = tvDoctorName;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvHnNo = tvHnNo;
    this.tvIdCardNo = tvIdCardNo;
    this.tvLine = tvLine;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
    this.tvMobileNo = tvMobileNo;
    this.tvMoreDetail = tvMoreDetail;
    this.tvRemark = tvRemark;
    this.tvReminderTime = tvReminderTime;
    this.tvRightDesc = tvRightDesc;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTypeOfTreatment = tvTypeOfTreatment;
    this.tvUnit = tvUnit;
  }

  /**
   * Convenience entry that supplies the process-wide default component from DataBindingUtil and
   * forwards to the four-argument overload, so both paths share one inflation call.
   */
  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_appointment_detail. It adds the tree to root when
    // attachToRoot is true; otherwise it uses root only for layout parameters. It then returns the
    // binding created for the new tree. A null root with attachToRoot false leaves the tree
    // unattached.
    return ViewDataBinding.<ActivityAppointmentDetailBinding>inflateInternal(inflater, R.layout.activity_appointment_detail, root, attachToRoot, component);
  }

  /**
   * Single-argument form for screens that place the root view themselves, for example by passing
   * getRoot() to setContentView; it inflates with no parent.
   */
  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree has no parent and no
    // parent-derived layout parameters until it is added somewhere.
    return ViewDataBinding.<ActivityAppointmentDetailBinding>inflateInternal(inflater, R.layout.activity_appointment_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_appointment_detail, using the default
   * component.
   */
  public static ActivityAppointmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the superclass which binding to build for view. The cast to this type
    // relies on view having come from activity_appointment_detail.
    return (ActivityAppointmentDetailBinding)bind(component, view, R.layout.activity_appointment_detail);
  }
}
