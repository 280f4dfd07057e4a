/*
 * Holds typed references to the views of the activity_forget_password layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The class is
 * abstract: its constructor only stores the views it is handed, and each concrete subclass decides
 * which slot of its mapped view array feeds each parameter. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource id. The
 * fields are final and assigned once, so a binding keeps pointing at the views of the one
 * inflation it came from.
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

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  /**
   * Root view of the layout; both subclasses fill it from bindings[0], the slot mapBindings
   * reserves for the root.
   */
  @NonNull
  public final RelativeLayout activityForgetPassword;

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
  public final EditText edtFname;

  @NonNull
  public final EditText edtHnNo;

  @NonNull
  public final EditText edtLname;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final EditText edtPassportId;

  @NonNull
  public final EditText edtPassword;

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

  /**
   * Only ActivityForgetPasswordBindingSw720dpImpl fills this from its view array;
   * ActivityForgetPasswordBindingImpl passes null, so in bindings made by that class this field
   * holds null.
   */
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
  public final LinearLayout llSelection;

  @NonNull
  public final TextView msgForgotConfirmPassword;

  @NonNull
  public final TextView msgForgotPassword;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * rlStep1 to rlStep4 are four separate containers; nothing in these binding classes changes
   * their visibility or content.
   */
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
  public final TextInputLayout textInputLayoutFname;

  @NonNull
  public final TextInputLayout textInputLayoutHnNo;

  @NonNull
  public final TextInputLayout textInputLayoutLname;

  @NonNull
  public final TextInputLayout textInputLayoutOtp;

  @NonNull
  public final TextInputLayout textInputLayoutPassport;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHint;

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
   * Stores each view exactly as received, with no checks. _localFieldCount goes to
   * ViewDataBinding, and both subclasses pass 0, which matches their onFieldChange never reporting
   * a change.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityForgetPassword, Button btnConfirm, Button btnNext, Button btnOk,
      Button btnResend, Button btnSubmit, EditText edtBirthDay, EditText edtCitizenId,
      EditText edtConfirmPassword, EditText edtFname, EditText edtHnNo, EditText edtLname,
      EditText edtOtp, EditText edtPassportId, EditText edtPassword, ImageView imgBack,
      ImageView imgCalendarBirth, ImageView imgCheckCitizenId, ImageView imgCheckPassportId,
      ImageView imgSuccess, TextView lblCitizenId, TextView lblComplete, TextView lblGotCode,
      TextView lblHnNo, TextView lblHowToNotMobileNo, TextView lblHowToPassword,
      TextView lblMobileNo, TextView lblName, TextView lblOtp, TextView lblOtpWillSend,
      TextView lblPassportId, TextView lblReference, TextView lblSecond, LinearLayout llSelection,
      TextView msgForgotConfirmPassword, TextView msgForgotPassword, RelativeLayout rlHeader,
      RelativeLayout rlStep1, RelativeLayout rlStep2, RelativeLayout rlStep3,
      RelativeLayout rlStep4, TextInputLayout textInputLayoutBirth,
      TextInputLayout textInputLayoutCitizen, TextInputLayout textInputLayoutConfirmPassword,
      TextInputLayout textInputLayoutFname, TextInputLayout textInputLayoutHnNo,
      TextInputLayout textInputLayoutLname, TextInputLayout textInputLayoutOtp,
      TextInputLayout textInputLayoutPassport, TextInputLayout textInputLayoutPassword,
      TextView tvHeader, TextView tvHint, TextView tvHnNo, TextView tvMobileNo, TextView tvName,
      TextView tvReference, TextView tvTimer) {
    // Arguments are matched by position only. Many share a type (five Buttons, nine EditTexts,
    // nine TextInputLayouts), so a reordered argument list in a subclass would still compile but
    // would swap views between fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityForgetPassword = activityForgetPassword;
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.btnResend = btnResend;
    this.btnSubmit = btnSubmit;
    this.edtBirthDay = edtBirthDay;
    this.edtCitizenId = edtCitizenId;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtFname = edtFname;
    this.edtHnNo = edtHnNo;
    this.edtLname = edtLname;
    this.edtOtp = edtOtp;
    this.edtPassportId = edtPassportId;
    this.edtPassword = edtPassword;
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
    this.llSelection = llSelection;
    this.msgForgotConfirmPassword = msgForgotConfirmPassword;
    this.msgForgotPassword = msgForgotPassword;
    this.rlHeader = rlHeader;
    this.rlStep1 = rlStep1;
    this.rlStep2 = rlStep2;
    this.rlStep3 = rlStep3;
    this.rlStep4 = rlStep4;
    this.textInputLayoutBirth = textInputLayoutBirth;
    this.textInputLayoutCitizen = textInputLayoutCitizen;
    this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
    this.textInputLayoutFname = textInputLayoutFname;
    this.textInputLayoutHnNo = textInputLayoutHnNo;
    this.textInputLayoutLname = textInputLayoutLname;
    this.textInputLayoutOtp = textInputLayoutOtp;
    this.textInputLayoutPassport = textInputLayoutPassport;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.tvHeader = tvHeader;
    this.tvHint = tvHint;
    this.tvHnNo = tvHnNo;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
    this.tvReference = tvReference;
    this.tvTimer = tvTimer;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which may be null if none was set.
   * With attachToRoot true, the new root view is added to root as a child.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly. inflateInternal inflates
   * R.layout.activity_forget_password and returns the binding typed as this class; the concrete
   * subclass comes from the data binding library's lookup.
   */
  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  /**
   * Parentless form: it delegates with the default component and ends in a call with root null and
   * attachToRoot false, so the view is inflated detached.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater has no parent to build layout params from, so layout
    // attributes on the XML root that need a parent are not applied to the returned view.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The view must come from
   * activity_forget_password, since the lookup is keyed to that layout id.
   */
  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only narrows the ViewDataBinding returned by the library's bind to this type. A
    // null result passes through the cast as null.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
