/*
 * Signs a user in with username and password, or sends them to PIN login, sign-up, registration,
 * password reset or the home page without a token. A login tap goes from validateLogin, which
 * strips spaces, checks for empty fields and hashes the password, into login, where the server's
 * reply code picks the next step. A 200 or 610 reply stores the user id and API token, and a 200
 * reply then loads the patient profile before opening home. When the returned user id differs from
 * the stored one, the earlier account's PIN, TempHnNo value, calendar events and reminders are
 * wiped first. The progress HUD is shown by login and dismissed by whichever dialog or callback
 * ends the flow.
 */
package com.welnozo.hosplatform.activity.auth;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.BuildConfig;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.setting.PinSettingActivity;
import com.welnozo.hosplatform.analytics.GAnalytic;
import com.welnozo.hosplatform.body.LoginBody;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.databinding.ActivityLoginBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.listener.OnLoginListener;
import com.welnozo.hosplatform.model.LoginModel;
import com.welnozo.hosplatform.model.LoginResponse;
import com.welnozo.hosplatform.model.ProfileModel;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.CalendarEventUtils;
import com.welnozo.hosplatform.util.MessageUiManager;
import com.welnozo.hosplatform.util.PreferenceManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String EXTRA_NEED_AUTO_SIGN_IN = "extra_need_auto_sign_in";

    private static final String VIEW_NAME = "Login";
    private ActivityLoginBinding binding;
    private KProgressHUD hud;
    /**
     * Counts the 603 replies this activity instance has received. Other reply codes leave it
     * unchanged, and it goes back to 0 only when it reaches 6.
     */
    private int invalidCount = 0;
    private GAnalytic gAnalytic;
    private boolean isFirstLogin = false;

    /**
     * The super call finishes this screen. The API token is then cleared and home is opened
     * through PageNavigation, so backing out never leaves a saved login token behind.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        StoreData.with(this).setApiToken("");
        PageNavigation.startHomePageFinishAffinity(LoginActivity.this, false);
    }
    @Override
    public void onResume() {
        super.onResume();
        String pinCode = StoreData.with(this).getPinCode();
        if (!pinCode.equals("")) {
            boolean isFirstLogin = StoreData.with(this).isFirstLogin();
            // With a stored PIN and the first-login flag still set, the PIN creation screen opens
            // on every resume until the stored flag becomes false.
            if (isFirstLogin) {
                toSetPin();
            }
            binding.btnPinCodeLogin.setVisibility(View.VISIBLE);
            binding.btnForgetPwd.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        } else {
            binding.btnPinCodeLogin.setVisibility(View.GONE);
            binding.btnForgetPwd.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
        // Both fields are emptied on every resume, including the first one right after onCreate,
        // so the username prefilled by setTextUi is cleared here as well.
        binding.edtUsername.setText("");
        binding.edtPassword.setText("");
        binding.edtUsername.clearFocus();
        binding.edtPassword.clearFocus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        gAnalytic = new GAnalytic(this);
        gAnalytic.sendAnalytic(VIEW_NAME, "OpenPage");

        initialEvent();
        setTextUi();
    }

    private void initialEvent() {

        binding.btnRegister.setOnClickListener(this);
        binding.btnSignUp.setOnClickListener(this);
        binding.btnSkipLogin.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnForgetPwd.setOnClickListener(this);
        binding.imgCheckID.setOnClickListener(this);
        binding.imgUnCheckID.setOnClickListener(this);
        binding.btnPinCodeLogin.setOnClickListener(this);

        // Each field is made focusable again after onResume cleared its focus. Returning false
        // lets the EditText still handle the touch itself.
        binding.edtUsername.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                return false;
            }
        });

        binding.edtPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                return false;
            }
        });
    }

    /**
     * Replaces only the last match. The greedy (.*) under (?s), which lets a dot match newlines,
     * takes as much as it can, so the match ends at the final occurrence. For example,
     * replaceLast("abcabc", "b", "X") captures "abca" as $1 and yields "abcaXc". Both toReplace
     * and replacement are read as regex syntax, so characters such as . or $ need escaping.
     */
    public static String replaceLast(String string, String toReplace, String replacement) {
        return string.replaceFirst("(?s)(.*)" + toReplace, "$1" + replacement);
    }

    private void toSetPin(){
        PinSettingActivity.open(this,"pin_create",0);
    }

    /**
     * Every space character is removed from both fields before the checks, so "  " counts as empty
     * and "jo hn" becomes "john". The three empty cases are tested in order, with both-empty
     * first, and each shows its own getTextDb text.
     */
    private void validateLogin() {
        String username = binding.edtUsername.getText().toString();
        String password = binding.edtPassword.getText().toString();

        username = username.replace(" ","");
        password = password.replace(" ", "");

        if (username.length() == 0 && password.length() == 0) {
            this.showAlertMessage(getTextDb(301010));
        } else if (username.length() == 0) {
            this.showAlertMessage(getTextDb(301013));
        } else if (password.length() == 0) {
            this.showAlertMessage(getTextDb(301014));
        } else {
            // ANDROID_ID is read only when no device id is stored yet, and it is then saved, so
            // later logins reuse the stored value.
            String deviceID = StoreData.with(this).getDeviceId();
            if (deviceID.equals("")) {
                deviceID = Settings.Secure
                        .getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                StoreData.with(this).setDeviceId(deviceID);
            }
            String notifyToken = StoreData.with(this).getDeviceToken();
            String deviceType = "Android";
            String versionApp = BuildConfig.VERSION_NAME;
            String androidOs = Build.VERSION.RELEASE;

            Utility util = new Utility();
            // Only the SHA-256 output from Utility goes into LoginBody; the plain password is
            // never placed in the request body.
            String password256 = util.encryptSha256(password);
            LoginBody body = new LoginBody(username, password256, deviceID, notifyToken, deviceType, versionApp, androidOs, "0");
            login(body);
        }
    }

    private void login(LoginBody body) {
        // The guard avoids calling show on a HUD that is already visible, for example after a
        // quick second login tap.
        if (!hud.isShowing()) {
            hud.show();
        }

        SystemConnectionManager connectionManager = new SystemConnectionManager(this, false);
        connectionManager.callLogin2(body, new OnLoginListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                if (response != null) {

                    if (response.getCode() == 200) {

                        LoginModel loginModel = response.getLoginModel();
                        if (loginModel != null) {

                            int userId = StoreData.with(LoginActivity.this).getUserId();
                            // A user id that differs from the stored one means another account is
                            // signing in on this device. That account's predecessor's PIN,
                            // TempHnNo and reminders are cleared, calendar events are removed, and
                            // the first-login flag is set.
                            if (userId != loginModel.getUserId()) {
                                StoreData.with(LoginActivity.this).setPinCode("");
                                StoreData.with(LoginActivity.this).setTempHnNo("");
                                StoreData.with(LoginActivity.this).setFirstLogin(true);
                                removeAllCalendarEvents();
                                clearReminderData();
                            }

                            // These are saved before getPatientProfile is called, so the new
                            // account's id and token are already stored when the profile request
                            // is built.
                            StoreData.with(LoginActivity.this).setUserId(loginModel.getUserId());
                            StoreData.with(LoginActivity.this).setApiToken(loginModel.getAuthorization());

                            gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "007", "Status|True");

                            getPatientProfile();

                        }

                        // Reached once getPatientProfile returns. It is also reached when a 200
                        // reply carries no LoginModel; in that case no further step follows and
                        // the user stays on this screen.
                        hud.dismiss();

                    } else if (response.getCode() == 603) {
                        // Each 603 reply adds one. Replies one to five show the server message,
                        // and the sixth shows the forget-password warning instead and resets the
                        // count, so the twelfth 603 warns again.
                        invalidCount++;

                        gAnalytic.sendAnalyticNonUserId(VIEW_NAME, "007", "Status|Fail");

                        // Too many failed attempts: offer the forget-password page
                        if (invalidCount == 6) {
                            hud.dismiss();
                            invalidCount = 0;
                            warningLogin();

                        } else {
                            showAlertMessage(response.getMessage());
                        }
                    } else if (response.getCode() == 610) {

                        // Code 610 stores the account just as a success does, including the
                        // user-switch wipe, but does not load the profile. The expire alert then
                        // leads the user to the change-password page.
                        LoginModel loginModel = response.getLoginModel();

                        gAnalytic.sendAnalyticNonUserId(VIEW_NAME, "007", "Status|Fail");

                        if (loginModel != null) {
                            int userId = StoreData.with(LoginActivity.this).getUserId();
                            if (userId != loginModel.getUserId()) {
                                StoreData.with(LoginActivity.this).setPinCode("");
                                StoreData.with(LoginActivity.this).setTempHnNo("");
                                StoreData.with(LoginActivity.this).setFirstLogin(true);
                                removeAllCalendarEvents();
                                clearReminderData();
                            }

                            StoreData.with(LoginActivity.this).setUserId(loginModel.getUserId());
                            StoreData.with(LoginActivity.this).setApiToken(loginModel.getAuthorization());

                        }
                        passwordExpireAlert(response.getMessage());
                    }else {
                        gAnalytic.sendAnalyticNonUserId(VIEW_NAME, "007", "Status|Fail");
                        showAlertMessage(response.getMessage());
                    }
                } else {
                    // A null response is treated as a lost connection and shows the network error
                    // dialog.
                    gAnalytic.sendAnalyticNonUserId(VIEW_NAME, "007", "Status|Fail");
                    lossConnection();
                }
            }

            @Override
            public void onFail(String message) {
                gAnalytic.sendAnalyticNonUserId(VIEW_NAME, "007", "Status|Fail");
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                gAnalytic.sendAnalyticNonUserId(VIEW_NAME, "007", "Status|Fail");
                hud.dismiss();
                showDuplicateLoginDialog(message);
            }

            @Override
            public void onPasswordDueDate(String message) {
                gAnalytic.sendAnalyticNonUserId(VIEW_NAME, "007", "Status|Fail");
                passwordExpireAlert(message);
            }
        });

    }

    /**
     * OK starts HomeActivity directly and calls finishAffinity, which finishes this activity and
     * those below it in the task with the same affinity, so the login screens are not kept behind
     * home.
     */
    private void showDuplicateLoginDialog(String message) {
        if (hud.isShowing()) {
            hud.dismiss();
        }
        ScbAlert alert = new ScbAlert(this);
        alert.alertDuplicateLoginDialog(message, getTextDb(301011));
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        });
    }

    /**
     * Called only after a 200 login reply. The HUD is dismissed first thing in onResponse. Only a
     * 200 reply that carries a ProfileModel saves the patient data and moves on to home; any other
     * outcome leaves the user here with an alert.
     */
    private void getPatientProfile() {
        SystemConnectionManager manager = new SystemConnectionManager(this, true);

        manager.callGetPatientProfile(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object _response) {
                hud.dismiss();
                if (_response != null) {

                    ProfileResponse response = (ProfileResponse) _response;
                    if (response.getCode() == 200) {

                        ProfileModel profileModel = response.getProfileModel();
                        if (profileModel != null) {

                            PreferenceManager.with(LoginActivity.this).savePatientData(profileModel);

                            PageNavigation.startHomePageFinishAffinity(LoginActivity.this, false);

                        } else {
                            showAlertMessage(response.getMessage());
                        }
                    } else {
                        showAlertMessage(response.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody error) {
                // Body errors, empty error bodies and transport failures all end with the same
                // network error dialog.
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                if (hud.isShowing()) {
                    hud.dismiss();
                }
                new Utility(LoginActivity.this).showDuplicateLoginDialog(message);
            }

            @Override
            public void onRequestError(String error) {
                showAlertMessage(error);
            }
        });
    }

    private void passwordExpireAlert(String message) {
        // The HUD is dismissed here because both the 610 path and onPasswordDueDate arrive with
        // the spinner still showing.
        hud.dismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.alertDialogWithAction(message, getTextDb(301011), "");
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                PageNavigation.startChangePasswordPage(LoginActivity.this);
            }
        });
    }

    /**
     * Reached on the sixth 603 reply, after the caller has already dismissed the HUD. OK opens the
     * forget-password page.
     */
    private void warningLogin() {
        ScbAlert alert = new ScbAlert(this);
        alert.alertDialogWithAction(getTextDb(301012), getTextDb(301011), "");
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                PageNavigation.startForgetPasswordPage(LoginActivity.this);
            }
        });

    }

    private void lossConnection() {
        hud.dismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.networkErrorDialog();
    }

    private void showAlertMessage(String message) {
        // All three alert helpers dismiss the HUD first, so any path that ends in an alert leaves
        // no spinner running.
        hud.dismiss();
        ScbAlert alert = new ScbAlert(LoginActivity.this);
        alert.alertWithMessageDialog(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnForgetPwd:
                gAnalytic.sendAnalytic(VIEW_NAME, "ForgetPasswordClicked");
                PageNavigation.startForgetPasswordPage(this);
                break;
            case R.id.btnSignUp:
                gAnalytic.sendAnalyticNonUserId(VIEW_NAME, "008","");

                PageNavigation.startSignUpPage(this);
                break;
            case R.id.btnLogin:
                validateLogin();
                break;
            // Skipping login clears the token before opening home, so home runs with no saved
            // login token.
            case R.id.btnSkipLogin:
                gAnalytic.sendAnalyticNonUserId(VIEW_NAME, "010","");

                StoreData.with(this).setApiToken("");
                PageNavigation.startHomePageFinishAffinity(LoginActivity.this, false);
                break;
            case R.id.btnRegister:
                gAnalytic.sendAnalyticNonUserId(VIEW_NAME, "009","URL|" + StoreData.with(this).getRegisterNewPatientUrl());

                PageNavigation.startRegisterNewPatientPage(this);
                break;
            case R.id.btnPinCodeLogin:

                gAnalytic.sendAnalytic(VIEW_NAME,"PinCodeLoginClicked");

                PinSettingActivity.open(this, "pin_login",0);
                break;
        }
    }

    /**
     * UI strings are looked up by numeric id through MessageUiManager rather than taken from
     * Android string resources.
     */
    private String getTextDb(int index) {
        return MessageUiManager.with(this).getMessageUi(index);
    }

    private void setTextUi() {
        // The typeface is reset to the default and masking is applied in code, so the password
        // shows as dots in the normal font.
        binding.edtPassword.setTypeface(Typeface.DEFAULT);
        binding.edtPassword.setTransformationMethod(new PasswordTransformationMethod());

        binding.btnLogin.setText(getTextDb(701003));
        binding.btnForgetPwd.setText(getTextDb(701004));
        binding.btnRegister.setText(getTextDb(701006));
        binding.btnSkipLogin.setText(getTextDb(701007));

        // A stored username is written into the field only when it is non-empty; onResume clears
        // the field again afterwards.
        StoreData storeData = new StoreData(this);
        String username = storeData.getStringValue("username");
        if (!username.equals(""))
            binding.edtUsername.setText(username);
    }

    private void clearReminderData() {
        ReminderDataManager.with(this).clearAll();
    }

    private void removeAllCalendarEvents() {

        // The early return happens only when both calendar permissions are missing. If either one
        // is granted, deleteAll is called.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        CalendarEventUtils.with(this).deleteAll();
    }
}
