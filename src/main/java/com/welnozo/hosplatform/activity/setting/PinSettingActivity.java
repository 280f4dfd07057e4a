package com.welnozo.hosplatform.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.body.LoginPinCodeBody;
import com.welnozo.hosplatform.constant.ParamConstants;
import com.welnozo.hosplatform.databinding.ActivityPinSettingBinding;
import com.welnozo.hosplatform.listener.OnLoginListener;
import com.welnozo.hosplatform.model.LoginResponse;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

/**
 * PIN screen, one mode per start (ParamConstants.PIN_MODE_*):
 * "pin_create" asks for a 6-digit PIN twice and stores it; "pin_disable" asks for the stored PIN
 * and removes it; "pin_login" asks for the stored PIN and signs the last user of this device in
 * through oauth/token/pin, then opens the home page.
 */
public class PinSettingActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String EXTRA_MODE = "extra_pin_mode";

    private static final String TEXT_CREATE = "ตั้งรหัส PIN 6 หลัก";
    private static final String TEXT_CONFIRM = "ยืนยันรหัส PIN อีกครั้ง";
    private static final String TEXT_ENTER = "กรอกรหัส PIN";
    private static final String TEXT_INVALID = "กรุณากรอกรหัส PIN เป็นตัวเลข 6 หลัก";
    private static final String TEXT_NOT_MATCH = "รหัส PIN ไม่ตรงกัน กรุณาตั้งใหม่อีกครั้ง";
    private static final String TEXT_WRONG = "รหัส PIN ไม่ถูกต้อง";

    private ActivityPinSettingBinding binding;
    private KProgressHUD hud;
    private String mode;
    /**
     * In create mode, the first entry waiting for its confirmation; "" while none.
     */
    private String firstPin = "";

    /**
     * Started for a result with requestCode; RESULT_OK is set when the mode's action succeeded.
     */
    public static void open(Activity activity, String mode, int requestCode) {
        Intent intent = new Intent(activity, PinSettingActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pin_setting);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        mode = getIntent().getStringExtra(EXTRA_MODE);

        binding.imgBack.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);

        if (ParamConstants.PIN_MODE_CREATE.equals(mode)) {
            binding.tvTitle.setText(TEXT_CREATE);
        } else {
            binding.tvTitle.setText(TEXT_ENTER);
        }
        binding.tvMessage.setText("");
    }

    /**
     * Leaving PIN creation counts as the answer to the first-login offer, so Home and Login stop
     * reopening this screen.
     */
    @Override
    public void onBackPressed() {
        if (ParamConstants.PIN_MODE_CREATE.equals(mode)) {
            StoreData.with(this).setFirstLogin(false);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.btnConfirm:
                confirmPin();
                break;
        }
    }

    private void confirmPin() {
        String pin = binding.edtPin.getText().toString();
        binding.edtPin.setText("");

        if (!pin.matches("[0-9]{6}")) {
            binding.tvMessage.setText(TEXT_INVALID);
            return;
        }
        binding.tvMessage.setText("");

        String storedPin = StoreData.with(this).getPinCode();
        if (ParamConstants.PIN_MODE_CREATE.equals(mode)) {
            if (firstPin.equals("")) {
                firstPin = pin;
                binding.tvTitle.setText(TEXT_CONFIRM);
            } else if (firstPin.equals(pin)) {
                StoreData.with(this).setPinCode(pin);
                StoreData.with(this).setFirstLogin(false);
                setResult(RESULT_OK);
                finish();
            } else {
                firstPin = "";
                binding.tvTitle.setText(TEXT_CREATE);
                binding.tvMessage.setText(TEXT_NOT_MATCH);
            }
        } else if (storedPin.equals("") || !storedPin.equals(pin)) {
            binding.tvMessage.setText(TEXT_WRONG);
        } else if (ParamConstants.PIN_MODE_DISABLE.equals(mode)) {
            StoreData.with(this).setPinCode("");
            setResult(RESULT_OK);
            finish();
        } else if (ParamConstants.PIN_MODE_LOGIN.equals(mode)) {
            loginWithPin();
        }
    }

    /**
     * The home page loads the profile itself once a token is stored, so only the token is kept
     * here.
     */
    private void loginWithPin() {
        if (!hud.isShowing()) {
            hud.show();
        }
        StoreData storeData = StoreData.with(this);
        LoginPinCodeBody body = new LoginPinCodeBody(storeData.getUserId(), storeData.getDeviceId(), storeData.getDeviceToken());

        SystemConnectionManager connectionManager = new SystemConnectionManager(this, false);
        connectionManager.callLoginPinCode(body, new OnLoginListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                hud.dismiss();
                if (response == null) {
                    new ScbAlert(PinSettingActivity.this).networkErrorDialog();
                } else if (response.getCode() == 200 && response.getLoginModel() != null) {
                    StoreData.with(PinSettingActivity.this).setApiToken(response.getLoginModel().getAuthorization());
                    setResult(RESULT_OK);
                    PageNavigation.startHomePageFinishAffinity(PinSettingActivity.this, false);
                } else {
                    showAlertMessage(response.getMessage());
                }
            }

            @Override
            public void onFail(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(PinSettingActivity.this).showDuplicateLoginDialog(message);
            }

            @Override
            public void onPasswordDueDate(String message) {
                showAlertMessage(message);
            }
        });
    }

    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }
}
