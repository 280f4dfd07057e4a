/*
 * Shows a patient's dispensed medicines as a two-line list. onCreate binds the views and builds
 * the spinner, then makes one request with the HN from StoreData. The callback does one of three
 * things: it fills the ListView, swaps the list for the no-history view when the list is empty, or
 * shows a dialog for the kind of failure. The spinner is shown before the call and every callback
 * path dismisses it, so hud must be built before loadDrugHistory runs.
 */
package com.welnozo.hosplatform.activity.drug.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.drug.model.DrugHistoryModel;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Drug history screen, opened from the drug allergy tab of the patient profile. Lists the
 * medicines drugHistory gives for the stored HN (name, then dispense date and how to use), or the
 * no-history text.
 */
public class DrugHistoryActivity extends AppCompatActivity {

    private ListView lvDrugHistory;
    private View tvNoDrugHistory;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_history);
        lvDrugHistory = findViewById(R.id.lvDrugHistory);
        tvNoDrugHistory = findViewById(R.id.tvNoDrugHistory);
        // Built before loadDrugHistory at the end of onCreate, because that method shows it at
        // once.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loadDrugHistory();
    }

    /**
     * Runs once per onCreate and this screen wires no retry, so after a failure dialog the list
     * stays empty until the screen is opened again.
     */
    private void loadDrugHistory() {
        hud.show();
        new SystemConnectionManager(this, true).callGetDrugHistory(StoreData.with(this).getHnNo(), new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                // The model's list defaults to an empty ArrayList, so a reply without a
                // drug_history key still reaches the isEmpty check below instead of a null.
                List<DrugHistoryModel.DrugHistory> history = ((DrugHistoryModel) response).getDrugHistory();
                // An empty history hides the list and shows the no-history view in its place.
                if (history.isEmpty()) {
                    lvDrugHistory.setVisibility(View.GONE);
                    tvNoDrugHistory.setVisibility(View.VISIBLE);
                    return;
                }
                // Each map's keys match the from array of the adapter. The detail joins two values
                // with a newline: dispense date D and how-to-use U show as D above U. A null among
                // them prints as the word null because this is string concatenation.
                List<Map<String, String>> rows = new ArrayList<>();
                for (DrugHistoryModel.DrugHistory drug : history) {
                    Map<String, String> row = new HashMap<>();
                    row.put("medicine", drug.getMedicine());
                    row.put("detail", drug.getDispenseDate() + "\n" + drug.getHowToUse());
                    rows.add(row);
                }
                // text1 shows the medicine name and text2 shows the two-line detail. Rows appear
                // in the order the server listed them.
                lvDrugHistory.setAdapter(new SimpleAdapter(DrugHistoryActivity.this, rows, android.R.layout.simple_list_item_2,
                        new String[]{"medicine", "detail"}, new int[]{android.R.id.text1, android.R.id.text2}));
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
                new Utility(DrugHistoryActivity.this).showDuplicateLoginDialog(errorMsg);
            }

            @Override
            public void onRequestError(String msg) {
                hud.dismiss();
                new ScbAlert(DrugHistoryActivity.this).alertWithMessageDialog(msg);
            }
        });
    }

    /**
     * Shared by the body-error, null-body and failure callbacks: it hides the spinner and then
     * shows the generic network error dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(DrugHistoryActivity.this).networkErrorDialog();
    }
}
