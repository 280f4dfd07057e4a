/*
 * Declares the typed view holder for the activity_signup layout: one public field for each exposed
 * view, filled once by the protected constructor. Static factories either inflate
 * R.layout.activity_signup or bind an already inflated view. Every factory delegates to
 * ViewDataBinding, which builds a concrete subclass that passes the views to the constructor; the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). Callers
 * then reach views directly through the fields instead of looking them up by id.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welnozo.hosplatform.R;

/**
 * Abstract because a concrete subclass must do the view lookup and call the constructor below;
 * other code holds it only through this type.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  /**
   * Root of the layout. Like every field here it is public and final, set once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final RelativeLayout activitySignup;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtBirthDay;

  @NonNull
  public final EditText edtCitizenId;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtHnNo;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final EditText edtPassportId;

  @NonNull
  public final EditText edtPassword;

  /**
   * Typed as TextView rather than EditText, so only TextView methods are reachable through this
   * field.
   */
  @NonNull
  public final TextView edtUsername;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCalendarBirth;

  @NonNull
  public final ImageView imgCheckCitizenId;

  @NonNull
  public final ImageView imgCheckPassportId;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView lblCitizenId;

  @NonNull
  public final TextView lblComplete;

  @NonNull
  public final TextView lblGotCode;

  @NonNull
  public final TextView lblHnNo;

  @NonNull
  public final TextView lblHowToNotMobileNo;

  @NonNull
  public final TextView lblHowToPassword;

  @NonNull
  public final TextView lblMobileNo;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblOtp;

  @NonNull
  public final TextView lblOtpWillSend;

  @NonNull
  public final TextView lblPassportId;

  @NonNull
  public final TextView lblReference;

  @NonNull
  public final TextView lblSecond;

  @NonNull
  public final TextView lblUsername;

  @NonNull
  public final LinearLayout llSelection;

  @NonNull
  public final TextView msgConfirmPassword;

  @NonNull
  public final TextView msgEmail;

  @NonNull
  public final TextView msgPassword;

  @NonNull
  public final TextView msgUsername;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlStep1;

  @NonNull
  public final RelativeLayout rlStep2;

  @NonNull
  public final RelativeLayout rlStep3;

  @NonNull
  public final RelativeLayout rlStep4;

  @NonNull
  public final TextInputLayout textInputLayoutBirth;

  @NonNull
  public final TextInputLayout textInputLayoutCitizen;

  @NonNull
  public final TextInputLayout textInputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutHnNo;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutOtp;

  @NonNull
  public final TextInputLayout textInputLayoutPassport;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextView tvCalendarInfo;

  @NonNull
  public final TextView tvFooterIntro;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHnNo;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvTimer;

  /**
   * Takes the views in parameter order, which a subclass must match exactly. Many parameters share
   * a type (TextView, EditText, RelativeLayout, TextInputLayout), so two same-typed arguments
   * swapped by mistake still compile and silently point fields at the wrong views.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySignup, Button btnConfirm, Button btnNext, Button btnOk,
      Button btnResend, Button btnSubmit, EditText edtBirthDay, EditText edtCitizenId,
      EditText edtConfirmPassword, EditText edtEmail, EditText edtFirstName, EditText edtHnNo,
      EditText edtLastName, EditText edtOtp, EditText edtPassportId, EditText edtPassword,
      TextView edtUsername, ImageView imgBack, ImageView imgCalendarBirth,
      ImageView imgCheckCitizenId, ImageView imgCheckPassportId, ImageView imgSuccess,
      TextView lblCitizenId, TextView lblComplete, TextView lblGotCode, TextView lblHnNo,
      TextView lblHowToNotMobileNo, TextView lblHowToPassword, TextView lblMobileNo,
      TextView lblName, TextView lblOtp, TextView lblOtpWillSend, TextView lblPassportId,
      TextView lblReference, TextView lblSecond, TextView lblUsername, LinearLayout llSelection,
      TextView msgConfirmPassword, TextView msgEmail, TextView msgPassword, TextView msgUsername,
      RelativeLayout rlHeader, RelativeLayout rlStep1, RelativeLayout rlStep2,
      RelativeLayout rlStep3, RelativeLayout rlStep4, TextInputLayout textInputLayoutBirth,
      TextInputLayout textInputLayoutCitizen, TextInputLayout textInputLayoutConfirmPassword,
      TextInputLayout textInputLayoutEmail, TextInputLayout textInputLayoutFirstName,
      TextInputLayout textInputLayoutHnNo, TextInputLayout textInputLayoutLastName,
      TextInputLayout textInputLayoutOtp, TextInputLayout textInputLayoutPassport,
      TextInputLayout textInputLayoutPassword, TextView tvCalendarInfo, TextView tvFooterIntro,
      TextView tvHeader, TextView tvHnNo, TextView tvMobileNo, TextView tvName,
      TextView tvReference, TextView tvTimer) {
    // Must come first because Java requires the super call before field assignments; it records
    // the component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySignup = activitySignup;
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.btnResend = btnResend;
    this.btnSubmit = btnSubmit;
    this.edtBirthDay = edtBirthDay;
    this.edtCitizenId = edtCitizenId;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtHnNo = edtHnNo;
    this.edtLastName = edtLastName;
    this.edtOtp = edtOtp;
    this.edtPassportId = edtPassportId;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.imgBack = imgBack;
    this.imgCalendarBirth = imgCalendarBirth;
    this.imgCheckCitizenId = imgCheckCitizenId;
    this.imgCheckPassportId = imgCheckPassportId;
    this.imgSuccess = imgSuccess;
    this.lblCitizenId = lblCitizenId;
    this.lblComplete = lblComplete;
    this.lblGotCode = lblGotCode;
    this.lblHnNo = lblHnNo;
    this.lblHowToNotMobileNo = lblHowToNotMobileNo;
    this.lblHowToPassword = lblHowToPassword;
    this.lblMobileNo = lblMobileNo;
    this.lblName = lblName;
    this.lblOtp = lblOtp;
    this.lblOtpWillSend = lblOtpWillSend;
    this.lblPassportId = lblPassportId;
    this.lblReference = lblReference;
    this.lblSecond = lblSecond;
    this.lblUsername = lblUsername;
    this.llSelection = llSelection;
    this.msgConfirmPassword = msgConfirmPassword;
    this.msgEmail = msgEmail;
    this.msgPassword = msgPassword;
    this.msgUsername = msgUsername;
    this.rlHeader = rlHeader;
    this.rlStep1 = rlStep1;
    this.rlStep2 = rlStep2;
    this.rlStep3 = rlStep3;
    this.rlStep4 = rlStep4;
    this.textInputLayoutBirth = textInputLayoutBirth;
    this.textInputLayoutCitizen = textInputLayoutCitizen;
    this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutHnNo = textInputLayoutHnNo;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutOtp = textInputLayoutOtp;
    this.textInputLayoutPassport = textInputLayoutPassport;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.tvCalendarInfo = tvCalendarInfo;
    this.tvFooterIntro = tvFooterIntro;
    this.tvHeader = tvHeader;
    this.tvHnNo = tvHnNo;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
    this.tvReference = tvReference;
    this.tvTimer = tvTimer;
  }

  /**
   * Inflates into a parent using the default component, so callers need not fetch one themselves.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers with an explicit component; the Deprecated mark steers them to the form
   * above.
   */
  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding. attachToRoot decides
    // whether the new tree is added to root, or root only supplies layout parameters.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for a screen that installs the root view itself.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves the result detached, and the root's layout parameters
    // from XML are not applied.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_signup without inflating it again.
   */
  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for that layout; the cast relies on
    // that class being a subclass of this one.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
