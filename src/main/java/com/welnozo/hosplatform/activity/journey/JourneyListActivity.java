/*
 * Loads one appointment's journey and lists its steps as inflated item_journey rows. onCreate
 * reads the appointment id from the intent. loadJourney then sends that id together with the HN
 * stored under hn_no. A reply with code 200 rebuilds the rows; any other code, and each failure,
 * shows a dialog. Every callback path dismisses the spinner, either directly or through
 * showAlertMessage.
 */
package com.welnozo.hosplatform.activity.journey;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.AppointmentConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Journey of one appointment, opened from the OPD appointment detail with the appointment id as
 * extra "id": one row per step the server lists.
 */
public class JourneyListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Null when the intent has no id extra; in that case null is still put into the request body.
     */
    private String appointmentId;
    private KProgressHUD hud;
    private LinearLayout llJourney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journey_list);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        appointmentId = getIntent().getStringExtra("id");
        llJourney = findViewById(R.id.llJourney);
        findViewById(R.id.imgBack).setOnClickListener(this);
        loadJourney();
    }

    private void loadJourney() {
        // The isShowing guard keeps a second call from showing the spinner again while it is
        // already up.
        if (!hud.isShowing()) {
            hud.show();
        }

        String hnNo = new StoreData(this).getStringValue("hn_no");
        AppointmentConnectionManager appointmentConnectionManager = new AppointmentConnectionManager(this, true);
        appointmentConnectionManager.callGetJourney(new JourneyBody(hnNo, appointmentId), new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                JourneyListDao journeyListDao = (JourneyListDao) response;
                // Only code 200 counts as success even when the call itself returned. Any other
                // code shows the server's message and leaves the rows unchanged.
                if (journeyListDao.getCode() == 200) {
                    setJourneyList(journeyListDao);
                } else {
                    showAlertMessage(journeyListDao.getMessage());
                }
            }

            @Override
            public void onBodyError(ResponseBody error) {
                // Error bodies and transport failures show this fixed message through the plain
                // alert, while a null error body uses the network dialog.
                showAlertMessage("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }

            @Override
            public void onBodyErrorIsNull() {
                hud.dismiss();
                new ScbAlert(JourneyListActivity.this).networkErrorDialog();
            }

            @Override
            public void onRequestError(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onFailure(Throwable t) {
                showAlertMessage("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(JourneyListActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    /**
     * Clears the old rows first, so reloading never duplicates steps. Each row is inflated against
     * llJourney with attachToRoot false, so it takes that container's layout params. addView then
     * appends the rows in server order.
     */
    private void setJourneyList(JourneyListDao journeyListDao) {
        llJourney.removeAllViews();
        for (JourneyListDao.Journey journey : journeyListDao.getJourneyList()) {
            View row = getLayoutInflater().inflate(R.layout.item_journey, llJourney, false);
            ((TextView) row.findViewById(R.id.tvJourneyName)).setText(journey.getName());
            ((TextView) row.findViewById(R.id.tvJourneyLocation)).setText(journey.getLocation());
            ((TextView) row.findViewById(R.id.tvJourneyTime)).setText(journey.getTime());
            llJourney.addView(row);
        }
    }

    /**
     * Only imgBack registers this activity as its listener, so the id check has a single case.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            finish();
        }
    }
}
