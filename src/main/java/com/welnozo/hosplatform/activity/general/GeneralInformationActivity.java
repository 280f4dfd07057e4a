/*
 * Fetches the general information topics once when the screen opens and shows each as a two-line
 * row, title over detail. onCreate inflates through data binding, builds the spinner and starts
 * the request. The callback checks the reply's status flag before building rows. Every failure
 * path dismisses the spinner and shows a dialog. No retry is wired, so a failed load leaves the
 * list empty until the screen is reopened.
 */
package com.welnozo.hosplatform.activity.general;

import android.os.Bundle;
import android.view.View;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.ActivityGeneralInformationBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.GeneralInformationResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * General information screen, opened from the home menu item GENERAL_INFORMATION. Lists every
 * topic system/general/information gives (gi_id 0): its title and text.
 */
public class GeneralInformationActivity extends AppCompatActivity {

    /**
     * Data binding object that gives access to lvGeneralInformation and imgBack without
     * findViewById.
     */
    private ActivityGeneralInformationBinding binding;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_information);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loadGeneralInformation();
    }

    private void loadGeneralInformation() {
        hud.show();
        // The topic id is passed as the text "0", not as a number.
        new SystemConnectionManager(this, true).callGetGeneralInformation("0", new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                GeneralInformationResponse res = (GeneralInformationResponse) response;
                // A reply that arrives with status false shows the server's message and builds no
                // rows, so on first load the list stays empty.
                if (!res.isStatus()) {
                    new ScbAlert(GeneralInformationActivity.this).alertWithMessageDialog(res.getMessage());
                    return;
                }
                // The keys title and detail must match the adapter's from array. A null title or
                // detail shows as empty text in its row.
                List<Map<String, String>> rows = new ArrayList<>();
                // An empty topic list gives an empty adapter. Unlike the drug history screen, this
                // one has no separate empty view.
                for (GeneralInformationResponse.GeneralInformationModel information : res.getGeneralInformationModelList()) {
                    Map<String, String> row = new HashMap<>();
                    row.put("title", information.getTitle());
                    row.put("detail", information.getDetail());
                    rows.add(row);
                }
                binding.lvGeneralInformation.setAdapter(new SimpleAdapter(GeneralInformationActivity.this, rows, android.R.layout.simple_list_item_2,
                        new String[]{"title", "detail"}, new int[]{android.R.id.text1, android.R.id.text2}));
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onFailure(Throwable error) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String errorMsg) {
                // A token expiry gets the duplicate-login dialog instead of the network dialog.
                hud.dismiss();
                new Utility(GeneralInformationActivity.this).showDuplicateLoginDialog(errorMsg);
            }

            @Override
            public void onRequestError(String msg) {
                hud.dismiss();
                new ScbAlert(GeneralInformationActivity.this).alertWithMessageDialog(msg);
            }
        });
    }

    /**
     * Shared by the three transport-failure callbacks: it hides the spinner and then shows the
     * generic network error dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(GeneralInformationActivity.this).networkErrorDialog();
    }
}
