/*
 * Starts two requests at once for the patient's HN: the coming appointments, shown by
 * AppointmentListAdapter in rvAppointment, and every appointment grouped by date, drawn as a
 * header and a nested list per day into llAppointmentAll. Both share one HUD, shown by the first
 * request only, and the Callback class's error handling. Row and check-in clicks go through
 * toDetail.
 */
package com.welnozo.hosplatform.activity.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.adapter.AppointmentListAdapter;
import com.welnozo.hosplatform.body.AppointmentListBody;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AppointmentListResponse;
import com.welnozo.hosplatform.model.AppointmentModel;
import com.welnozo.hosplatform.service.AppointmentConnectionManager;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Appointment list screen, opened from the home appointment tile: the coming appointments
 * (AppointmentListAdapter; a row opens its OPD or IPD detail, the check-in button the OPD detail where
 * the check-in is made), then every appointment by date (AppointmentListInnerAdapter; a row opens
 * AppointmentDetailActivity).
 */
public class AppointmentListActivity extends AppCompatActivity {

    private KProgressHUD hud;
    private RecyclerView rvAppointment;
    /**
     * The coming appointments; click positions and check-in ids are looked up here, so it must be
     * the same list given to the adapter.
     */
    private List<AppointmentModel> appointmentModelList = new ArrayList<>();
    private String hnNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_appointment_list);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Read once and used by both requests.
        hnNo = new StoreData(this).getStringValue("hn_no");
        rvAppointment = findViewById(R.id.rvAppointment);
        rvAppointment.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        loadAppointmentList();
        // Runs alongside the first request; neither waits for the other.
        loadAppointmentListAll();
    }

    private void loadAppointmentList() {
        if (!hud.isShowing()) {
            hud.show();
        }
        AppointmentConnectionManager manager = new AppointmentConnectionManager(this, true);
        manager.callGetAppointmentList(new AppointmentListBody(hnNo), new Callback() {
            @Override
            public void onResponse(Call call, Object response) {
                // Either response dismisses the shared HUD, even while the other request is still
                // pending.
                hud.dismiss();
                AppointmentListResponse result = (AppointmentListResponse) response;
                if (!result.isStatus()) {
                    showAlertMessage(result.getMessage());
                    return;
                }
                appointmentModelList = result.getAppointmentModelList();
                // The empty-state text covers only this list, not the by-date section.
                findViewById(R.id.tvNoAppointment).setVisibility(appointmentModelList.isEmpty() ? View.VISIBLE : View.GONE);
                rvAppointment.setAdapter(new AppointmentListAdapter(appointmentModelList, AppointmentListActivity.this,
                        new AppointmentListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The click position indexes the same list the adapter shows.
                                toDetail(appointmentModelList.get(position));
                            }

                            @Override
                            public void onBtnCheckinClick(String appointID, String startTime, String date, String clinicCode, String doctorName) {
                                // Only the id is used: every model with that id opens a detail,
                                // and an unknown id opens nothing.
                                for (AppointmentModel model : appointmentModelList) {
                                    if (model.getId().equals(appointID)) {
                                        toDetail(model);
                                    }
                                }
                            }
                        }, result.getObjectAllDateTime()));
            }
        });
    }

    private void loadAppointmentListAll() {
        AppointmentConnectionManager manager = new AppointmentConnectionManager(this, true);
        manager.callGetAppointmentListAll(new AppointmentListBody(hnNo), new Callback() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                AppointmentListResponse result = (AppointmentListResponse) response;
                if (!result.isStatus()) {
                    showAlertMessage(result.getMessage());
                    return;
                }
                LinearLayout llAppointmentAll = findViewById(R.id.llAppointmentAll);
                // Clears earlier views so a repeated load does not stack the days twice.
                llAppointmentAll.removeAllViews();
                for (DAOAppointmentList.AppointmentByDate day : result.getAppointmentByDateList()) {
                    TextView tvDate = new TextView(AppointmentListActivity.this);
                    // The padding values are pixels, as setPadding takes them.
                    tvDate.setPadding(32, 24, 32, 8);
                    tvDate.setTextColor(ContextCompat.getColor(AppointmentListActivity.this, R.color.colorPrimary));
                    tvDate.setText(ConvertDateManager.with(AppointmentListActivity.this).convertDateAppointment(day.getAppointmentDate()));
                    llAppointmentAll.addView(tvDate);
                    RecyclerView rvDay = new RecyclerView(AppointmentListActivity.this);
                    rvDay.setLayoutManager(new LinearLayoutManager(AppointmentListActivity.this));
                    // Nested scrolling is off so each day's list does not scroll on its own.
                    rvDay.setNestedScrollingEnabled(false);
                    rvDay.setAdapter(new AppointmentListInnerAdapter(AppointmentListActivity.this, day.getAppointmentList()));
                    llAppointmentAll.addView(rvDay);
                }
            }
        });
    }

    /** OPD rows open the OPD detail, the others the IPD detail. */
    private void toDetail(AppointmentModel model) {
        // Any type other than OPD, IPD included, opens the IPD detail.
        Class<?> page = model.getType().equals("OPD") ? OpdAppointmentDetailActivity.class : IpdAppointmentDetailActivity.class;
        Intent intent = new Intent(this, page);
        intent.putExtra("APPOINTMENT_ID", model.getId());
        // Always 0 when opened from this list.
        intent.putExtra("NOTIFICATION_ID", 0);
        intent.putExtra("APPOINTMENT_TITLE", model.getTitle());
        intent.putExtra("APPOINTMENT_IMAGE", model.getAppointmentImage());
        startActivity(intent);
    }

    /**
     * Dismisses the HUD before the dialog, since the error paths do not dismiss it themselves.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    /** The error paths both list calls share. */
    private abstract class Callback implements OnCallbackListener {
        @Override
        public void onBodyError(ResponseBody errorBody) {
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
            new Utility(AppointmentListActivity.this).showDuplicateLoginDialog(message);
        }
    }

    /**
     * Hides the HUD, then shows the network error dialog; shared by the three connection-level
     * callbacks.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }
}
