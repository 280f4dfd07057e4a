/*
 * Handles a 6-digit PIN in one of three modes read from an intent extra: creating it, signing in
 * with it, or turning it off. The mode picks the header and skip-button texts. In confirm(), the
 * mode picks which path a validated, hashed entry takes. Creating needs two matching entries,
 * which firstPin carries between taps, before setPin sends the hash. Signing in chains loginPin,
 * then getPatientProfile, then Home. Turning the PIN off checks the hash against the stored one
 * and sends an empty PIN. Only a successful setPin returns RESULT_OK to the caller of open().
 */
package com.welnozo.hosplatform.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.body.PinCodeBody;
import com.welnozo.hosplatform.databinding.ActivityPinSettingBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.listener.OnLoginListener;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.model.LoginResponse;
import com.welnozo.hosplatform.model.ProfileModel;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.InputValidate;
import com.welnozo.hosplatform.util.MessageUiManager;
import com.welnozo.hosplatform.util.PreferenceManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * PIN screen, opened in one of the ParamConstants.PIN_MODE_* modes: "pin_create" asks for a 6-digit PIN
 * twice and sets it on the server (oauth/token/pin with the token); "pin_login" signs the stored user in
 * with it; "pin_disable" takes the PIN once more and removes it. The PIN is kept as its SHA-256 in
 * StoreData "pin_code", never as typed.
 */
public class PinSettingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Key under which open() puts the mode and onCreate reads it back.
     */
    private static final String EXTRA_MODE = "extra_pin_mode";

    private ActivityPinSettingBinding binding;
    private KProgressHUD hud;
    /**
     * Expected to be "pin_create", "pin_login" or "pin_disable". Any other value gets header
     * 304003 and skip text 316013, and confirm() then only clears and validates the input, since
     * no switch case matches.
     */
    private String mode;
    /** SHA-256 of the first entry while creating, until it is entered again. */
    private String firstPin = "";

    /**
     * Started for a result, so the caller sees RESULT_OK only after setPin succeeds; sign-in goes
     * to Home and sets no result.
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
        binding.btnSkip.setOnClickListener(this);

        // Header 304001 is shown only when creating; login and disable both start on 304003.
        binding.tvHeader.setText(getTextDb(mode.equals("pin_create") ? 304001 : 304003));
        // Creating can be put off (the first-login prompt then stops); signing in can go back to the
        // password; turning the PIN off can be cancelled.
        binding.btnSkip.setText(getTextDb(mode.equals("pin_create") ? 304008 : mode.equals("pin_login") ? 304009 : 316013));
    }

    @Override
    public void onClick(View v) {
        // Skip and Back share one path and leave without a result; only create mode also clears
        // the first-login flag before closing.
        switch (v.getId()) {
            case R.id.btnConfirm:
                confirm();
                break;
            case R.id.btnSkip:
            case R.id.imgBack:
                if (mode.equals("pin_create")) {
                    StoreData.with(this).setFirstLogin(false);
                }
                finish();
                break;
        }
    }

    private void confirm() {
        String pin = binding.edtPin.getText().toString();
        // The field is cleared before validation, so every attempt, valid or not, starts empty;
        // the second create entry is always typed fresh.
        binding.edtPin.setText("");
        // Exactly six characters, all digits: "12345" or "12a456" shows alert 304007 and changes
        // nothing else, and firstPin keeps any earlier entry.
        if (pin.length() != 6 || !new InputValidate().isNumberOnly(pin)) {
            showAlertMessage(getTextDb(304007));
            return;
        }
        // Only this hash is compared, sent or stored from here on.
        String pin256 = new Utility().encryptSha256(pin);
        switch (mode) {
            case "pin_create":
                // An empty firstPin marks the first entry. For example, 123456 stores its hash and
                // switches the header to 304002. Entering 123456 again calls setPin. Entering
                // 654321 instead resets to the first step with header 304001 and alert 304004.
                if (firstPin.equals("")) {
                    firstPin = pin256;
                    binding.tvHeader.setText(getTextDb(304002));
                } else if (!firstPin.equals(pin256)) {
                    firstPin = "";
                    binding.tvHeader.setText(getTextDb(304001));
                    showAlertMessage(getTextDb(304004));
                } else {
                    setPin(pin256);
                }
                break;
            case "pin_login":
                loginPin(pin256);
                break;
            case "pin_disable":
                // The entry is checked against the locally stored hash, so a wrong PIN sends no
                // request at all.
                if (!pin256.equals(StoreData.with(this).getPinCode())) {
                    showAlertMessage(getTextDb(304005));
                } else {
                    // An empty string asks the server to remove the PIN; on success the same empty
                    // string becomes the stored PIN code.
                    setPin("");
                }
                break;
        }
    }

    /** Sets the PIN on the server for the signed-in user (an empty one removes it), then keeps it here. */
    private void setPin(final String pin256) {
        // Every outcome below dismisses the spinner, either directly or through showAlertMessage
        // or lossConnection.
        hud.show();
        // The user id is sent as a decimal string, together with the hash and this device's id.
        PinCodeBody body = new PinCodeBody(String.valueOf(StoreData.with(this).getUserId()), pin256, Utility.getDeviceId(this));
        new SystemConnectionManager(this, true).callSetPinCode(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object _response) {
                hud.dismiss();
                BasicResponse response = (BasicResponse) _response;
                if (response.getCode() == 200) {
                    // The local hash is written only after the server answers 200, and the
                    // first-login flag is cleared in both modes that reach here.
                    StoreData.with(PinSettingActivity.this).setPinCode(pin256);
                    StoreData.with(PinSettingActivity.this).setFirstLogin(false);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On a refusal the screen stays. In create mode firstPin still holds the first
                    // hash, so one matching entry calls setPin again, while a different entry
                    // starts over.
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
                showAlertMessage(message);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(PinSettingActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /** Signs the stored user in with the PIN, then loads the profile and opens Home, as the login screen does. */
    private void loginPin(String pin256) {
        // The spinner stays up through getPatientProfile and is dismissed only there or on an
        // error path.
        hud.show();
        PinCodeBody body = new PinCodeBody(String.valueOf(StoreData.with(this).getUserId()), pin256, Utility.getDeviceId(this));
        new SystemConnectionManager(this, false).callLoginPinCode(body, new OnLoginListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                // A null response is treated like a lost connection.
                if (response == null) {
                    lossConnection();
                } else if (response.getCode() == 200 && response.getLoginModel() != null) {
                    // The token is stored before getPatientProfile is called, which happens only
                    // on this branch.
                    StoreData.with(PinSettingActivity.this).setApiToken(response.getLoginModel().getAuthorization());
                    getPatientProfile();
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
                // A password-due message is only shown; the user stays on this screen.
                showAlertMessage(message);
            }
        });
    }

    /**
     * Second step of PIN sign-in: on 200 with a profile it stores the profile and opens Home; any
     * other outcome shows a dialog and stays here.
     */
    private void getPatientProfile() {
        new SystemConnectionManager(this, true).callGetPatientProfile(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object _response) {
                hud.dismiss();
                ProfileResponse response = (ProfileResponse) _response;
                ProfileModel profileModel = response.getProfileModel();
                if (response.getCode() == 200 && profileModel != null) {
                    PreferenceManager.with(PinSettingActivity.this).savePatientData(profileModel);
                    // No result is set: this path leaves for Home instead of returning to the
                    // caller.
                    PageNavigation.startHomePageFinishAffinity(PinSettingActivity.this, false);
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
                showAlertMessage(message);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(PinSettingActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Used by the transport-failure callbacks of all three requests.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    /**
     * Dismisses the spinner first, so every error message appears with it hidden.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    /**
     * Looks up message UI text by its number; every header, button label and alert on this screen
     * goes through here.
     */
    private String getTextDb(int index) {
        return MessageUiManager.with(this).getMessageUi(index);
    }
}
