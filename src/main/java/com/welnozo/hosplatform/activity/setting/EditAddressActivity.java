/*
 * Lets the user change their address and save it on the server. onCreate fills one text field from
 * the stored address and wires Back and Save. save() sends the trimmed text through
 * SystemConnectionManager. Its callback then does one of two things: it stores the returned
 * profile and closes the screen, or it shows a dialog and leaves the field as typed so the user
 * can try again. The progress spinner in hud is shared by save() and every callback, and each
 * outcome path dismisses it.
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
import com.welnozo.hosplatform.body.ChangeAddressBody;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.ProfileResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.MessageUiManager;
import com.welnozo.hosplatform.util.PreferenceManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Edits the patient's address, opened from the settings screen. It starts with the stored address; the new
 * one is sent to user/me/address.
 */
public class EditAddressActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created once in onCreate; save() shows it and every callback below, directly or through
     * lossConnection, dismisses it.
     */
    private KProgressHUD hud;
    private EditText edtAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_edit_address);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        edtAddress = findViewById(R.id.edtAddress);
        // The starting text comes from StoreData, not from an intent extra, so it is whatever
        // address was last saved locally.
        edtAddress.setText(StoreData.with(this).getAddress());
        ((TextView) findViewById(R.id.tvHeader)).setText(MessageUiManager.with(this).getMessageUi(716003));
        // The header and the hint both use message UI text 716003, so they always read the same.
        edtAddress.setHint(MessageUiManager.with(this).getMessageUi(716003));
        findViewById(R.id.imgBack).setOnClickListener(this);
        findViewById(R.id.btnSave).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the two ids wired in onCreate reach here; any other view id is ignored.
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
        // The check keeps show() from being called on a spinner that is already visible.
        if (!hud.isShowing()) {
            hud.show();
        }
        // Only leading and trailing whitespace is removed; an empty field is sent as an empty
        // string, since nothing here checks it.
        ChangeAddressBody body = new ChangeAddressBody(edtAddress.getText().toString().trim());
        new SystemConnectionManager(this, true).callChangeAddress(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                ProfileResponse profileResponse = (ProfileResponse) response;
                // Both conditions are needed: a 200 that carries no profile is handled like a
                // failure and shows the server's message.
                if (profileResponse.getCode() == 200 && profileResponse.getProfileModel() != null) {
                    PreferenceManager.with(EditAddressActivity.this).savePatientData(profileResponse.getProfileModel());
                    // The screen closes only after the profile is stored; on every other path it
                    // stays open with the user's text still in the field.
                    finish();
                } else {
                    new ScbAlert(EditAddressActivity.this).alertWithMessageDialog(profileResponse.getMessage());
                }
            }

            // A body error, a null error body and a transport failure all lead to the same
            // network-error dialog through lossConnection.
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

            // A request error shows the message it carries, not the network dialog.
            @Override
            public void onRequestError(String message) {
                hud.dismiss();
                new ScbAlert(EditAddressActivity.this).alertWithMessageDialog(message);
            }

            // An expired token ends in the duplicate-login dialog instead of an error message.
            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(EditAddressActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }
}
