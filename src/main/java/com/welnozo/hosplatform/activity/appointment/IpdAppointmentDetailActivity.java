/*
 * Loads one admission appointment's details and fills the screen with them. onCreate reads the
 * IDs, title and image from the intent, builds the progress indicator and calls loadIpdDetail.
 * loadIpdDetail sends the appointment and notification IDs with the stored HN under type "IPD".
 * The callback either fills the views through setViewValue or shows a message, and every outcome
 * dismisses the indicator first.
 */
package com.welnozo.hosplatform.activity.appointment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.body.AppointmentDetailBody;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AppointmentDetailResponse;
import com.welnozo.hosplatform.model.OpdDetailModel;
import com.welnozo.hosplatform.service.AppointmentConnectionManager;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Detail screen of one IPD (admission) appointment, opened from notifications and the appointment list:
 * the shared detail request with type "IPD", shown as ward, doctor, admission date and the preparation.
 */
public class IpdAppointmentDetailActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and sent unchanged by loadIpdDetail, so a missing extra leaves it null
     * in the request body.
     */
    private String appointmentId;
    /**
     * Defaults to 0 when the intent carries no NOTIFICATION_ID, and 0 is then sent in the request.
     */
    private int notificationId;
    private String appointmentTitle;
    private String appointmentImage;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_ipd_appointment_detail);
        appointmentId = getIntent().getStringExtra("APPOINTMENT_ID");
        notificationId = getIntent().getIntExtra("NOTIFICATION_ID", 0);
        appointmentTitle = getIntent().getStringExtra("APPOINTMENT_TITLE");
        appointmentImage = getIntent().getStringExtra("APPOINTMENT_IMAGE");
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        // Runs on every onCreate, so a configuration change that recreates the activity sends the
        // request again.
        loadIpdDetail();
    }

    private void loadIpdDetail() {
        hud.show();
        // The HN comes from stored app data under the key hn_no, not from the intent.
        String hnNo = new StoreData(this).getStringValue("hn_no");
        AppointmentDetailBody body = new AppointmentDetailBody(appointmentId, notificationId, hnNo, "IPD");
        new AppointmentConnectionManager(this, true).callGetAppointmentLDetail(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                // The cast assumes callGetAppointmentLDetail delivers an
                // AppointmentDetailResponse; any other type would throw ClassCastException here.
                AppointmentDetailResponse result = (AppointmentDetailResponse) response;
                // Three outcomes: status false shows the server message; status true with no model
                // shows msg_data_not_found; otherwise the model fills the views.
                if (!result.isStatus()) {
                    new ScbAlert(IpdAppointmentDetailActivity.this).alertWithMessageDialog(result.getMessage());
                } else if (result.getOpdDetailModel() == null) {
                    new ScbAlert(IpdAppointmentDetailActivity.this).alertWithMessageDialog(getString(R.string.msg_data_not_found));
                } else {
                    setViewValue(result.getOpdDetailModel());
                }
            }

            // Body errors, a null body and transport failures all end in the same network error
            // dialog through lossConnection.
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
                hud.dismiss();
                new ScbAlert(IpdAppointmentDetailActivity.this).alertWithMessageDialog(message);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            // An expired token opens the duplicate-login dialog with the server's message instead
            // of a plain alert.
            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(IpdAppointmentDetailActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Shared end of the three network-type failures: dismisses the indicator, then shows the
     * network error dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    private void setViewValue(OpdDetailModel model) {
        // llAll is made visible only here, so the detail content appears only after a successful
        // answer that has a model.
        findViewById(R.id.llAll).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tvTitle)).setText(model.getAppointmentTitle());
        ((TextView) findViewById(R.id.tvWardName)).setText(model.getWardName());
        ((TextView) findViewById(R.id.tvWardCode)).setText(model.getWardCode());
        ((TextView) findViewById(R.id.tvDoctorName)).setText(model.getDoctor());
        // An admission is for the day; no time is shown.
        ((TextView) findViewById(R.id.tvAdmissionDate)).setText(ConvertDateManager.with(this).convertDateAdmission(model.getAdmissionDate()));
        ((TextView) findViewById(R.id.tvFullName)).setText(model.getFullName());
        ((TextView) findViewById(R.id.tvHnNo)).setText(StoreData.with(this).getHnNo());
        ((TextView) findViewById(R.id.tvBehavioral)).setText(model.getBehavioralInformation());
        ((TextView) findViewById(R.id.tvMoreDetail)).setText(model.getMoreDetails());
    }
}
