/*
 * Resets a forgotten password through four panels, and showStep makes exactly one of them visible
 * at a time. requestOtp checks the identity fields and asks SystemConnectionManager for a one-time
 * password; a 200 answer with an OTP model shows step 2. verifyOtp checks the entered code, and a
 * 200 answer shows step 3. validatePassword sends the hashed new password, and a 200 answer shows
 * step 4. requestOtp sets hnNo and citizenId, which the later requests reuse, so it must run
 * first; the inner Listener gives every request the same handling of network failures, request
 * errors and expired tokens.
 */
package com.welnozo.hosplatform.activity.auth;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.body.CheckOtpBody;
import com.welnozo.hosplatform.body.ForgetPasswordBody;
import com.welnozo.hosplatform.body.ResetPasswordBody;
import com.welnozo.hosplatform.databinding.ActivityForgetPasswordBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.model.OtpResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.InputValidate;
import com.welnozo.hosplatform.util.MessageUiManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Forgotten password screen, opened from the sign-in screen, in four steps: the patient's HN, citizen ID
 * or passport number, birthday and name (a one-time password goes to the patient's mobile); the one-time
 * password; the new password twice; done.
 */
public class ForgetPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityForgetPasswordBinding binding;
    private KProgressHUD hud;
    private final InputValidate validate = new InputValidate();
    /**
     * False means citizen ID: selectIdType sets it, and it decides which field requestOtp reads
     * and whether the citizen ID format check applies.
     */
    private boolean isPassport = false;
    /**
     * Filled by requestOtp from step 1 and reused by verifyOtp and the reset request; empty until
     * the first request.
     */
    private String hnNo = "";
    private String citizenId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // The header and all messages come from MessageUiManager by numeric key, not from string
        // resources.
        binding.tvHeader.setText(getTextDb(701004));

        binding.imgBack.setOnClickListener(this);
        binding.imgCheckCitizenId.setOnClickListener(this);
        binding.imgCheckPassportId.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnResend.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
        selectIdType(false);
        showStep(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
            // Back and the final OK both close the screen; no handler here returns to an earlier
            // step.
            case R.id.btnOk:
                finish();
                break;
            case R.id.imgCheckCitizenId:
                selectIdType(false);
                break;
            case R.id.imgCheckPassportId:
                selectIdType(true);
                break;
            case R.id.btnNext:
            // Resend reruns the whole step 1 request, re-reading the step 1 fields, which keep
            // their text in the hidden panel.
            case R.id.btnResend:
                requestOtp();
                break;
            case R.id.btnConfirm:
                verifyOtp();
                break;
            case R.id.btnSubmit:
                validatePassword();
                break;
        }
    }

    /**
     * Toggles the two checkbox images and shows only the matching input layout; the hidden field
     * keeps its text.
     */
    private void selectIdType(boolean passport) {
        isPassport = passport;
        binding.imgCheckCitizenId.setImageResource(passport ? android.R.drawable.checkbox_off_background : android.R.drawable.checkbox_on_background);
        binding.imgCheckPassportId.setImageResource(passport ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        binding.textInputLayoutCitizen.setVisibility(passport ? View.GONE : View.VISIBLE);
        binding.textInputLayoutPassport.setVisibility(passport ? View.VISIBLE : View.GONE);
    }

    private void showStep(int step) {
        binding.rlStep1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.rlStep2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.rlStep3.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        binding.rlStep4.setVisibility(step == 4 ? View.VISIBLE : View.GONE);
    }

    private void requestOtp() {
        // hnNo and citizenId are replaced before validation, so even a rejected attempt changes
        // what later steps send.
        hnNo = binding.edtHnNo.getText().toString().trim();
        // The ID is read from the passport field or the citizen field, depending on isPassport;
        // both end in citizenId.
        citizenId = (isPassport ? binding.edtPassportId : binding.edtCitizenId).getText().toString().trim();
        String birthday = binding.edtBirthDay.getText().toString().trim();
        String firstName = binding.edtFname.getText().toString().trim();
        String lastName = binding.edtLname.getText().toString().trim();
        if (validate.isEmptyInput(hnNo) || validate.isEmptyInput(citizenId) || validate.isEmptyInput(birthday)
                || validate.isEmptyInput(firstName) || validate.isEmptyInput(lastName)) {
            showAlertMessage(getTextDb(303001));
            return;
        }
        // Only citizen IDs get the format and digits-only checks; a passport number just has to be
        // non-empty.
        if (!isPassport && !(validate.isCitizenId(citizenId) && validate.isNumberOnly(citizenId))) {
            showAlertMessage(getTextDb(303002));
            return;
        }
        hud.show();
        ForgetPasswordBody body = new ForgetPasswordBody(hnNo, citizenId, birthday, firstName, lastName);
        new SystemConnectionManager(this, false).callRequestOtpForgetPassword(body, new Listener() {
            @Override
            public void onResponse(Call call, Object _response) {
                hud.dismiss();
                OtpResponse response = (OtpResponse) _response;
                // A code of 200 alone is not enough: without an OTP model the screen stays on step
                // 1 and shows the server message.
                if (response.getCode() == 200 && response.getOtpModel() != null) {
                    binding.tvMobileNo.setText(response.getOtpModel().getMobileNo());
                    binding.tvReference.setText(response.getOtpModel().getOtpRef());
                    // Clears any code typed earlier, so a resend starts step 2 with an empty
                    // field.
                    binding.edtOtp.setText("");
                    binding.tvHnNo.setText(hnNo);
                    binding.tvName.setText(firstName + " " + lastName);
                    showStep(2);
                } else {
                    showAlertMessage(response.getMessage());
                }
            }
        });
    }

    private void verifyOtp() {
        String otp = binding.edtOtp.getText().toString().trim();
        // An empty code stops here with message 303006 and sends nothing.
        if (validate.isEmptyInput(otp)) {
            showAlertMessage(getTextDb(303006));
            return;
        }
        hud.show();
        // The server checks the typed one-time password, sent in otp_ref.
        new SystemConnectionManager(this, false).callVerifyOtpForgetPassword(new CheckOtpBody(citizenId, hnNo, otp), new Listener() {
            @Override
            public void onResponse(Call call, Object _response) {
                hud.dismiss();
                BasicResponse response = (BasicResponse) _response;
                // Any code but 200 keeps step 2 and shows the server message, so the user can
                // retry or resend.
                if (response.getCode() == 200) {
                    showStep(3);
                } else {
                    showAlertMessage(response.getMessage());
                }
            }
        });
    }

    private void validatePassword() {
        String password = binding.edtPassword.getText().toString();
        String confirmPassword = binding.edtConfirmPassword.getText().toString();
        // Both error labels are cleared first, so only the error of this attempt stays visible.
        binding.msgForgotPassword.setText("");
        binding.msgForgotConfirmPassword.setText("");
        // Checks stop at the first failure: if the password fails the pattern check and the
        // confirmation also differs, only the password label is set.
        if (!validate.isPasswordPatternValid(password)) {
            binding.msgForgotPassword.setText(getTextDb(303003));
        } else if (!password.equals(confirmPassword)) {
            binding.msgForgotConfirmPassword.setText(getTextDb(303004));
        } else {
            hud.show();
            // The password is hashed with Utility's encryptSha256 before it goes into the body;
            // hnNo and citizenId come from step 1.
            ResetPasswordBody body = new ResetPasswordBody(hnNo, citizenId, new Utility().encryptSha256(password));
            new SystemConnectionManager(this, false).callResetPassword(body, new Listener() {
                @Override
                public void onResponse(Call call, Object _response) {
                    hud.dismiss();
                    BasicResponse response = (BasicResponse) _response;
                    if (response.getCode() == 200) {
                        // Step 4 shows the server's own message as the completion text.
                        binding.lblComplete.setText(response.getMessage());
                        showStep(4);
                    } else {
                        showAlertMessage(response.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Every error path goes through here or Listener, and each one dismisses the indicator first.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    private String getTextDb(int index) {
        return MessageUiManager.with(this).getMessageUi(index);
    }

    /** The outcomes other than an answer end in the network or server message. */
    private abstract class Listener implements OnCallbackListener {
        /**
         * Each request supplies only onResponse; the failure outcomes below are shared.
         */
        @Override
        public void onBodyError(ResponseBody responseBody) {
            hud.dismiss();
            new ScbAlert(ForgetPasswordActivity.this).networkErrorDialog();
        }

        /**
         * A null body and a transport failure both reuse onBodyError with null, which ignores its
         * argument and shows the network error dialog.
         */
        @Override
        public void onBodyErrorIsNull() {
            onBodyError(null);
        }

        @Override
        public void onRequestError(String message) {
            showAlertMessage(message);
        }

        @Override
        public void onFailure(Throwable t) {
            onBodyError(null);
        }

        /**
         * An expired token dismisses the indicator and opens the duplicate-login dialog with the
         * server's message.
         */
        @Override
        public void onTokenExpire(String message) {
            hud.dismiss();
            new Utility(ForgetPasswordActivity.this).showDuplicateLoginDialog(message);
        }
    }
}
