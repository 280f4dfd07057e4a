/*
 * Checks the current PIN against the stored hash and validates the new PIN, then sends it to the
 * server. The new hash is stored locally only after the server accepts it. validatePin needs the
 * SHA-256 of the typed current PIN to equal StoreData's PIN, then a new PIN of exactly six digits
 * that matches its confirmation; the first failing check shows its message in an alert. changePin
 * sends the user id, the hashed PIN and the device id, and on code 200 saves the hash and closes
 * the screen.
 */
package com.welnozo.hosplatform.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.body.PinCodeBody;
import com.welnozo.hosplatform.databinding.ActivityChangePinBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.InputValidate;
import com.welnozo.hosplatform.util.MessageUiManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Changes the stored PIN, opened from the settings screen: the current PIN, then the new one twice. The
 * new PIN is set on the server as PinSettingActivity sets one, and kept here as its SHA-256.
 */
public class ChangePinCodeActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityChangePinBinding binding;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pin);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        binding.tvHeader.setText(getTextDb(716009));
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
                validatePin();
                break;
        }
    }

    private void validatePin() {
        Utility util = new Utility();
        String oldPin = binding.edtOldPin.getText().toString();
        String newPin = binding.edtNewPin.getText().toString();
        String confirmPin = binding.edtConfirmPin.getText().toString();
        // The stored PIN is compared as a SHA-256 hash, so the typed current PIN is hashed before
        // the comparison.
        if (!util.encryptSha256(oldPin).equals(StoreData.with(this).getPinCode())) {
            showAlertMessage(getTextDb(304005));
        } else if (newPin.length() != 6 || !new InputValidate().isNumberOnly(newPin)) {
            showAlertMessage(getTextDb(304007));
        } else if (!newPin.equals(confirmPin)) {
            showAlertMessage(getTextDb(304004));
        } else {
            // Only the hash is passed on; the same value goes to the server and, on success, into
            // StoreData.
            changePin(util.encryptSha256(newPin));
        }
    }

    /**
     * pin256 is final so the callback stores exactly the hash that was sent.
     */
    private void changePin(final String pin256) {
        hud.show();
        // The user id is sent as a string, and the device id comes from Utility.getDeviceId.
        PinCodeBody body = new PinCodeBody(String.valueOf(StoreData.with(this).getUserId()), pin256, Utility.getDeviceId(this));
        new SystemConnectionManager(this, true).callSetPinCode(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object _response) {
                hud.dismiss();
                BasicResponse response = (BasicResponse) _response;
                if (response.getCode() == 200) {
                    // Stored only after code 200, so a refused or failed request leaves the old
                    // PIN in place for the next check.
                    StoreData.with(ChangePinCodeActivity.this).setPinCode(pin256);
                    finish();
                } else {
                    showAlertMessage(response.getMessage());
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
                // Request errors go through showAlertMessage, which also dismisses the spinner.
                showAlertMessage(message);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(ChangePinCodeActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Dismisses the spinner before the generic network-error dialog; used for both body-error
     * cases and onFailure.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    private String getTextDb(int index) {
        return MessageUiManager.with(this).getMessageUi(index);
    }
}
