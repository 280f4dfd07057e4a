/*
 * Lets the user change their mobile number and save it on the server. The caller passes the number
 * it is showing as an intent extra. onCreate uses that extra to prefill the field, then wires Back
 * and Save. save() sends the trimmed text through SystemConnectionManager. On a 200 reply that
 * carries a profile, the callback stores the profile and closes the screen. Otherwise it shows a
 * dialog and keeps the screen open. The spinner in hud is shown by save() and dismissed on every
 * callback path.
 */
package com.welnozo.hosplatform.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.body.ChangeMobileBody;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.MessageUiManager;
import com.welnozo.hosplatform.util.PreferenceManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Edits the patient's mobile number. The settings screen puts the number it shows under
 * "CURRENT_MOBILE" ("-" when none is stored); the new number is sent to user/me/mobile.
 */
public class EditMobileActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Read once in onCreate and used only to prefill the field; it may be null when the caller
     * passed no extra.
     */
    private CharSequence currentMobile;
    private KProgressHUD hud;
    private EditText edtMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_edit_mobile);
        // Shared by save() and its callbacks; each outcome dismisses it before any dialog or
        // finish.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        currentMobile = getIntent().getCharSequenceExtra("CURRENT_MOBILE");
        edtMobile = findViewById(R.id.edtMobile);
        // "-" stands for no number: the field then starts empty.
        if (currentMobile != null && !currentMobile.toString().equals("-")) {
            // The CharSequence is set as it came, so any styling the caller gave it is kept.
            edtMobile.setText(currentMobile);
        }
        ((TextView) findViewById(R.id.tvHeader)).setText(MessageUiManager.with(this).getMessageUi(716004));
        // The header and the hint share message UI text 716004.
        edtMobile.setHint(MessageUiManager.with(this).getMessageUi(716004));
        findViewById(R.id.imgBack).setOnClickListener(this);
        findViewById(R.id.btnSave).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back and Save are the only ids wired in onCreate; other ids fall through without effect.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.btnSave:
                save();
                break;
        }
    }

    /**
     * The server answers with the updated profile, which is stored as the sign-in stores it, so the
     * settings screen shows the new value when it resumes.
     */
    private void save() {
        // show() runs only when the spinner is hidden, so a second tap does not call it again.
        if (!hud.isShowing()) {
            hud.show();
        }
        // The text is only trimmed: no length or digit check happens here, and an empty field
        // sends an empty string.
        ChangeMobileBody body = new ChangeMobileBody(edtMobile.getText().toString().trim());
        new SystemConnectionManager(this, true).callChangeMobile(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                ProfileResponse profileResponse = (ProfileResponse) response;
                // A 200 without a profile counts as a failure, and the server's message is shown.
                if (profileResponse.getCode() == 200 && profileResponse.getProfileModel() != null) {
                    PreferenceManager.with(EditMobileActivity.this).savePatientData(profileResponse.getProfileModel());
                    // The screen finishes only on this path, so after any failure the typed number
                    // is still there to retry.
                    finish();
                } else {
                    new ScbAlert(EditMobileActivity.this).alertWithMessageDialog(profileResponse.getMessage());
                }
            }

            // The three transport outcomes (error body, null error body, failure) all show the
            // same network-error dialog.
            @Override
            public void onBodyError(ResponseBody errorBody) {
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

            // The server's request-error message is shown as it is, and the screen stays open.
            @Override
            public void onRequestError(String message) {
                hud.dismiss();
                new ScbAlert(EditMobileActivity.this).alertWithMessageDialog(message);
            }

            // An expired token shows the duplicate-login dialog instead of a plain alert.
            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(EditMobileActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Shared by the three transport-failure callbacks; it hides the spinner before showing the
     * dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }
}
