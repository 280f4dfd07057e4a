/*
 * Lets the user pick Thai or English and saves the choice on the server before saving it locally.
 * Each language row's click calls changeLanguage with a code, "th" or "en", which shows the
 * spinner and sends a ChangeLanguageBody through SystemConnectionManager. Only a reply with code
 * 200 and status true stores the code and restarts Home. Every other outcome dismisses the spinner
 * and shows an alert, a network-error dialog or the duplicate-login dialog, and the stored
 * language stays as it was.
 */
package com.welnozo.hosplatform.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.body.ChangeLanguageBody;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.MessageUiManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Chooses the app's language, opened from the settings screen. The choice is sent to user/me/lang; once the
 * server accepts it, StoreData's language (which MessageUiManager's texts follow) is changed and Home opens
 * afresh, closing the screens behind, so every screen shows the new language.
 */
public class ChangeLanguageActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate and shown for the length of one language request.
     */
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_change_language);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        ((TextView) findViewById(R.id.tvHeader)).setText(MessageUiManager.with(this).getMessageUi(716006));
        findViewById(R.id.imgBack).setOnClickListener(this);
        findViewById(R.id.tvThai).setOnClickListener(this);
        findViewById(R.id.tvEnglish).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvThai:
                changeLanguage("th");
                break;
            case R.id.tvEnglish:
                changeLanguage("en");
                break;
        }
    }

    private void changeLanguage(final String language) {
        // A tap while a request is pending does not show the spinner a second time, but it still
        // sends its own request.
        if (!hud.isShowing()) {
            hud.show();
        }
        new SystemConnectionManager(this, true).callChangeLanguage(new ChangeLanguageBody(language), new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                BasicResponse basicResponse = (BasicResponse) response;
                // Both the code and the status flag must pass; a 200 with status false counts as
                // refused and shows the server's message.
                if (basicResponse.getCode() == 200 && basicResponse.isStatus()) {
                    // The language is stored only after the server accepts it, and before Home
                    // restarts, so the screens Home opens read the new value.
                    StoreData.with(ChangeLanguageActivity.this).setUserLanguge(language);
                    PageNavigation.startHomePageFinishAffinity(ChangeLanguageActivity.this, false);
                } else {
                    new ScbAlert(ChangeLanguageActivity.this).alertWithMessageDialog(basicResponse.getMessage());
                }
            }

            // Error bodies, a missing error body and transport failures all end the same way, in
            // lossConnection.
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

            @Override
            public void onRequestError(String message) {
                hud.dismiss();
                new ScbAlert(ChangeLanguageActivity.this).alertWithMessageDialog(message);
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(ChangeLanguageActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Dismisses the spinner before the generic network-error dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }
}
