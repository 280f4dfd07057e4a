/*
 * Creates an app account for an existing patient through four panels, and showStep makes one of
 * them visible at a time. requestOtp validates the identity fields and sends them with the ID
 * type, converted by asAnalytic. verifyOtp sends the entered code with device ID, IP address, OS
 * and app versions. validateAccount checks username, password and email and sends the hashed
 * password. Each step advances only on code 200; requestOtp sets hnNo and citizenId, which the
 * later two requests reuse, and the inner Listener shares failure, request-error and expired-token
 * handling across all three.
 */
package com.welnozo.hosplatform.activity.auth;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.body.CheckOtpAnalyticBody;
import com.welnozo.hosplatform.body.RequestOtpSignUpBody;
import com.welnozo.hosplatform.body.SignUpBody;
import com.welnozo.hosplatform.constant.ParamConstants;
import com.welnozo.hosplatform.databinding.ActivitySignupBinding;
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
 * Sign-up screen, opened from the sign-in screen: an existing hospital patient gets an app account in
 * four steps. The patient's HN, citizen ID or passport number, birthday and name (a one-time password
 * goes to the patient's mobile); the one-time password; username, password and email; done.
 */
public class SignupActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivitySignupBinding binding;
    private KProgressHUD hud;
    private final InputValidate validate = new InputValidate();
    /**
     * Holds ParamConstants.TOI_CITIZEN or TOI_PASSPORT; it is sent in the request and decides
     * which ID field is read and checked.
     */
    private String typeOfId = ParamConstants.TOI_CITIZEN;
    /**
     * Filled by requestOtp and reused by the code check and the sign-up request.
     */
    private String hnNo = "";
    private String citizenId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        binding.tvHeader.setText(getTextDb(701006));

        binding.imgBack.setOnClickListener(this);
        binding.imgCheckCitizenId.setOnClickListener(this);
        binding.imgCheckPassportId.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnResend.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
        // Starts with citizen ID selected and only the step 1 panel shown.
        selectIdType(ParamConstants.TOI_CITIZEN);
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
                selectIdType(ParamConstants.TOI_CITIZEN);
                break;
            case R.id.imgCheckPassportId:
                selectIdType(ParamConstants.TOI_PASSPORT);
                break;
            case R.id.btnNext:
            // Resend reruns the full step 1 request with the step 1 fields, which keep their text
            // while hidden.
            case R.id.btnResend:
                requestOtp();
                break;
            case R.id.btnConfirm:
                verifyOtp();
                break;
            case R.id.btnSubmit:
                validateAccount();
                break;
        }
    }

    private void selectIdType(String type) {
        typeOfId = type;
        // Any type other than TOI_PASSPORT is shown as citizen ID.
        boolean passport = type.equals(ParamConstants.TOI_PASSPORT);
        binding.imgCheckCitizenId.setImageResource(passport ? android.R.drawable.checkbox_off_background : android.R.drawable.checkbox_on_background);
        binding.imgCheckPassportId.setImageResource(passport ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        // Here the edit texts themselves are hidden, and the hidden one keeps its text.
        binding.edtCitizenId.setVisibility(passport ? View.GONE : View.VISIBLE);
        binding.edtPassportId.setVisibility(passport ? View.VISIBLE : View.GONE);
    }

    private void showStep(int step) {
        binding.rlStep1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.rlStep2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.rlStep3.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        binding.rlStep4.setVisibility(step == 4 ? View.VISIBLE : View.GONE);
    }

    private void requestOtp() {
        boolean passport = typeOfId.equals(ParamConstants.TOI_PASSPORT);
        // hnNo and citizenId are replaced before validation, so a rejected attempt still changes
        // what later steps send.
        hnNo = binding.edtHnNo.getText().toString().trim();
        citizenId = (passport ? binding.edtPassportId : binding.edtCitizenId).getText().toString().trim();
        String birthday = binding.edtBirthDay.getText().toString().trim();
        String firstName = binding.edtFirstName.getText().toString().trim();
        String lastName = binding.edtLastName.getText().toString().trim();
        if (validate.isEmptyInput(hnNo) || validate.isEmptyInput(citizenId) || validate.isEmptyInput(birthday)
                || validate.isEmptyInput(firstName) || validate.isEmptyInput(lastName)) {
            showAlertMessage(getTextDb(303001));
            return;
        }
        // Citizen IDs must pass the format and digits-only checks; a passport number only has to
        // be non-empty.
        if (!passport && !(validate.isCitizenId(citizenId) && validate.isNumberOnly(citizenId))) {
            showAlertMessage(getTextDb(303002));
            return;
        }
        hud.show();
        // The body carries typeOfId besides the five fields; asAnalytic(this) turns it into the
        // form callRequestOtpSignUpAnalytic takes.
        RequestOtpSignUpBody body = new RequestOtpSignUpBody(hnNo, citizenId, typeOfId, birthday, firstName, lastName);
        new SystemConnectionManager(this, false).callRequestOtpSignUpAnalytic(body.asAnalytic(this), new Listener() {
            @Override
            public void onResponse(Call call, Object _response) {
                hud.dismiss();
                OtpResponse response = (OtpResponse) _response;
                // Step 2 needs both code 200 and an OTP model; otherwise the server message is
                // shown and step 1 stays.
                if (response.getCode() == 200 && response.getOtpModel() != null) {
                    binding.tvMobileNo.setText(response.getOtpModel().getMobileNo());
                    binding.tvReference.setText(response.getOtpModel().getOtpRef());
                    // Clears an earlier code so a resend starts step 2 with an empty field.
                    binding.edtOtp.setText("");
                    showStep(2);
                } else {
                    showAlertMessage(response.getMessage());
                }
            }
        });
    }

    private void verifyOtp() {
        String otp = binding.edtOtp.getText().toString().trim();
        // An empty code stops with message 303006 and sends no request.
        if (validate.isEmptyInput(otp)) {
            showAlertMessage(getTextDb(303006));
            return;
        }
        hud.show();
        // citizenId comes first here, unlike the request bodies; the server checks the typed one-time
        // password, sent in otp_ref.
        CheckOtpAnalyticBody body = new CheckOtpAnalyticBody(citizenId, hnNo, otp, Utility.getDeviceId(this),
                Utility.getIPAddress(true), Utility.getOsVersion(), Utility.getAppVersion());
        // The body adds the device ID, the IP address from Utility.getIPAddress(true), the OS
        // version and the app version to the code check.
        new SystemConnectionManager(this, false).callVerifyOtpAnalytic(body, new Listener() {
            @Override
            public void onResponse(Call call, Object _response) {
                hud.dismiss();
                BasicResponse response = (BasicResponse) _response;
                // Any code but 200 keeps step 2 and shows the server message, allowing a retry or
                // resend.
                if (response.getCode() == 200) {
                    showStep(3);
                } else {
                    showAlertMessage(response.getMessage());
                }
            }
        });
    }

    private void validateAccount() {
        String username = binding.edtUsername.getText().toString().trim();
        String password = binding.edtPassword.getText().toString();
        String confirmPassword = binding.edtConfirmPassword.getText().toString();
        String email = binding.edtEmail.getText().toString().trim();
        // All four labels are set in one pass, so every failing field shows its message at once
        // rather than stopping at the first failure.
        binding.msgUsername.setText(validate.isEmptyInput(username) ? getTextDb(303001) : "");
        binding.msgPassword.setText(validate.isPasswordPatternValid(password) ? "" : getTextDb(303003));
        binding.msgConfirmPassword.setText(password.equals(confirmPassword) ? "" : getTextDb(303004));
        binding.msgEmail.setText(validate.isEmailValid(email) ? "" : getTextDb(303005));
        // Any non-empty label stops the request. Example: a valid password with a different
        // confirmation leaves only msgConfirmPassword non-empty; its length makes the sum above 0,
        // so nothing is sent.
        if (binding.msgUsername.length() + binding.msgPassword.length() + binding.msgConfirmPassword.length() + binding.msgEmail.length() > 0) {
            return;
        }
        hud.show();
        // Only the password is hashed, with encryptSha256; username and email go as trimmed text,
        // and the password is read untrimmed.
        SignUpBody body = new SignUpBody(hnNo, citizenId, username, new Utility().encryptSha256(password), email);
        new SystemConnectionManager(this, false).callSignUp(body, new Listener() {
            @Override
            public void onResponse(Call call, Object _response) {
                hud.dismiss();
                BasicResponse response = (BasicResponse) _response;
                if (response.getCode() == 200) {
                    // Step 4 shows the server's message as the completion text.
                    binding.lblComplete.setText(response.getMessage());
                    showStep(4);
                } else {
                    showAlertMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * Error paths go through here or Listener, and each one dismisses the indicator first.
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
         * Each request supplies only onResponse; the failure outcomes are shared here.
         */
        @Override
        public void onBodyError(ResponseBody responseBody) {
            hud.dismiss();
            new ScbAlert(SignupActivity.this).networkErrorDialog();
        }

        /**
         * A null body and a transport failure reuse onBodyError with null, which ignores its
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
            new Utility(SignupActivity.this).showDuplicateLoginDialog(message);
        }
    }
}
