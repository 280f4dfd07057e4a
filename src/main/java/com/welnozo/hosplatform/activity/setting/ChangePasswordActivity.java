/*
 * Checks the three password fields locally and, when they pass, sends hashes of the current and
 * new password to the server. The confirm button leads to validatePassword. That method writes the
 * message of the first failing rule into msgPassword and stops, or builds a ChangePasswordBody for
 * changePassword. A code-200 reply shows a dialog whose OK button closes the screen. Other
 * replies, transport errors and token expiry dismiss the spinner and show the matching dialog.
 */
package com.welnozo.hosplatform.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.body.ChangePasswordBody;
import com.welnozo.hosplatform.databinding.ActivityChangePasswordBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.InputValidate;
import com.welnozo.hosplatform.util.MessageUiManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Changes the user's password, opened from the settings screen and after an expired password (the
 * login screen stored the token then). Sends the SHA-256 of the current and new password to
 * user/me/password; OK on the server's answer closes the screen.
 */
public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityChangePasswordBinding binding;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Header and error texts come from MessageUiManager by message id through getTextDb, not
        // from string resources.
        binding.tvHeader.setText(getTextDb(716007));
        binding.imgBack.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.btnConfirm:
                validatePassword();
                break;
        }
    }

    private void validatePassword() {
        InputValidate validate = new InputValidate();
        String oldPassword = binding.edtOldPassword.getText().toString();
        String newPassword = binding.edtNewPassword.getText().toString();
        String confirmPassword = binding.edtConfirmPassword.getText().toString();
        // Cleared first so a message from an earlier attempt does not remain once the input
        // passes.
        binding.msgPassword.setText("");
        // The rules run in order and only the first failure shows: any empty field, then the new
        // password's pattern, then a mismatch with the confirmation. For example, an empty
        // confirmation gets message 303001 even when the new password also breaks the pattern.
        if (validate.isEmptyInput(oldPassword) || validate.isEmptyInput(newPassword) || validate.isEmptyInput(confirmPassword)) {
            binding.msgPassword.setText(getTextDb(303001));
        } else if (!validate.isPasswordPatternValid(newPassword)) {
            binding.msgPassword.setText(getTextDb(303003));
        } else if (!newPassword.equals(confirmPassword)) {
            binding.msgPassword.setText(getTextDb(303004));
        } else {
            // Neither password goes into the body as typed; each is passed through encryptSha256
            // first.
            Utility util = new Utility();
            changePassword(new ChangePasswordBody(util.encryptSha256(oldPassword), util.encryptSha256(newPassword)));
        }
    }

    private void changePassword(ChangePasswordBody body) {
        hud.show();
        new SystemConnectionManager(this, true).callChangePassword(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object _response) {
                hud.dismiss();
                BasicResponse response = (BasicResponse) _response;
                // Only the code decides success here; the server's message becomes the dialog text
                // and message 301011 its button label.
                if (response.getCode() == 200) {
                    ScbAlert alert = new ScbAlert(ChangePasswordActivity.this);
                    alert.alertDialogWithAction(response.getMessage(), getTextDb(301011), "");
                    // finish runs only when OK is tapped, so the user sees the confirmation before
                    // the screen closes.
                    alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
                        @Override
                        public void onOkClick(View v) {
                            finish();
                        }
                    });
                } else {
                    new ScbAlert(ChangePasswordActivity.this).alertWithMessageDialog(response.getMessage());
                }
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onRequestError(String message) {
                hud.dismiss();
                new ScbAlert(ChangePasswordActivity.this).alertWithMessageDialog(message);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(ChangePasswordActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Used by both body-error cases and by onFailure.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    /**
     * Looks up a UI text by its numeric id through MessageUiManager.with(this) on every call.
     */
    private String getTextDb(int index) {
        return MessageUiManager.with(this).getMessageUi(index);
    }
}
