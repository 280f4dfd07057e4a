/*
 * Loads the patient's appointments by HN number, sorts them by timestamp and keeps two lists:
 * every appointment loaded, and the subset matching filterType, which setList rebuilds and hands
 * to CalendarAdapter. The filter dialog changes filterType and reruns setList. The add button
 * writes shownList, not the full list, to the device calendar once the calendar permissions are
 * held, and retries through the EasyPermissions callbacks after a grant.
 */
package com.welnozo.hosplatform.activity.appointment;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.body.AppointmentListBody;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AppointmentListResponse;
import com.welnozo.hosplatform.model.AppointmentModel;
import com.welnozo.hosplatform.service.AppointmentConnectionManager;
import com.welnozo.hosplatform.util.CalendarEventUtils;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;
import pub.devrel.easypermissions.EasyPermissions;
import retrofit2.Call;

/**
 * Appointment calendar screen, opened from the home menu item CALENDAR: the coming appointments by
 * date, a filter (all, OPD, IPD), and adding the shown appointments to the phone's calendar with the
 * reminder kept for each (ReminderDataManager).
 */
public class AppointmentCalendarActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Request code that ties the request in addToCalendar to the check in onPermissionsGranted.
     */
    private static final int RC_CALENDAR = 401;
    /**
     * Read and write are requested together, and addToCalendar proceeds only when both are held.
     */
    private static final String[] PERMS = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
    private KProgressHUD hud;
    private RecyclerView rvCalendar;
    private TextView tvFilter;
    /**
     * Every appointment from the last successful load, sorted; replaced wholesale by each
     * response.
     */
    private List<AppointmentModel> appointmentModelList = new ArrayList<>();
    /**
     * The rows on screen and the rows addToCalendar exports; setList rebuilds it from
     * appointmentModelList.
     */
    private List<AppointmentModel> shownList = new ArrayList<>();
    /** "" for all, else the type shown ("OPD" or "IPD"). */
    private String filterType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_appointment_calendar);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        rvCalendar = findViewById(R.id.rvCalendar);
        tvFilter = findViewById(R.id.tvFilter);
        rvCalendar.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.imgBack).setOnClickListener(this);
        tvFilter.setOnClickListener(this);
        findViewById(R.id.btnAddCalendar).setOnClickListener(this);
        loadAppointment();
    }

    private void loadAppointment() {
        // Avoids a second show when a load starts while the HUD is already up.
        if (!hud.isShowing()) {
            hud.show();
        }
        // The HN number stored under hn_no selects whose appointments are requested.
        String hnNo = new StoreData(this).getStringValue("hn_no");
        AppointmentConnectionManager manager = new AppointmentConnectionManager(this, true);
        manager.callGetAppointmentList(new AppointmentListBody(hnNo), new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                AppointmentListResponse result = (AppointmentListResponse) response;
                // A false status shows the server message and leaves both lists as they were.
                if (result.isStatus()) {
                    appointmentModelList = result.getAppointmentModelList();
                    // By date, then time.
                    Collections.sort(appointmentModelList, (a, b) -> Long.compare(a.getTimestamp(), b.getTimestamp()));
                    // Sorting first keeps same-day rows adjacent, which CalendarAdapter relies on
                    // to show each date only once.
                    setList();
                } else {
                    new ScbAlert(AppointmentCalendarActivity.this).alertWithMessageDialog(result.getMessage());
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                // Body errors, a null error body and transport failures all end in the network
                // dialog through lossConnection.
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onRequestError(String message) {
                // A request error shows its own message instead of the network dialog.
                hud.dismiss();
                new ScbAlert(AppointmentCalendarActivity.this).alertWithMessageDialog(message);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                // An expired token hides the HUD and shows the duplicate-login dialog with the
                // server's message.
                hud.dismiss();
                new Utility(AppointmentCalendarActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    private void setList() {
        // A new list is built each time instead of clearing the old one, which the previous
        // adapter still holds.
        shownList = new ArrayList<>();
        for (AppointmentModel model : appointmentModelList) {
            // An empty filterType admits every row; otherwise the type must match exactly, so OPD
            // keeps OPD rows and drops IPD rows.
            if (filterType.equals("") || model.getType().equals(filterType)) {
                shownList.add(model);
            }
        }
        // The empty-state text shows whenever the filter leaves no rows, for example choosing IPD
        // when every appointment is OPD.
        findViewById(R.id.tvNoAppointment).setVisibility(shownList.isEmpty() ? View.VISIBLE : View.GONE);
        rvCalendar.setAdapter(new CalendarAdapter(shownList));
    }

    private void showFilter() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_calendar_filter_bottom_dialog);
        RadioGroup rgFilter = dialog.findViewById(R.id.rgFilter);
        // The current filter is preselected before the listener is attached, so this check does
        // not fire the listener and close the dialog at once.
        rgFilter.check(filterType.equals("OPD") ? R.id.rbOpd : filterType.equals("IPD") ? R.id.rbIpd : R.id.rbAll);
        rgFilter.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the chosen button back to a filter value; any id other than the OPD and IPD
            // buttons means all.
            filterType = checkedId == R.id.rbOpd ? "OPD" : checkedId == R.id.rbIpd ? "IPD" : "";
            // The filter label copies the chosen button's text.
            tvFilter.setText(((TextView) group.findViewById(checkedId)).getText());
            setList();
            dialog.dismiss();
        });
        dialog.show();
    }

    private void addToCalendar() {
        // Without both permissions the request is made and the export stops here, waiting for
        // onPermissionsGranted to call this method again.
        if (!EasyPermissions.hasPermissions(this, PERMS)) {
            EasyPermissions.requestPermissions(this, getString(R.string.read_calendar), RC_CALENDAR, PERMS);
            return;
        }
        for (AppointmentModel model : shownList) {
            // Each shown row is written with the reminder stored for its id in
            // ReminderDataManager; CalendarEventUtils chooses between insert and update.
            CalendarEventUtils.with(this).insertOrUpdate(model, ReminderDataManager.with(this).findById(model.getId()));
        }
        // The confirmation appears after the loop even when shownList is empty.
        Toast.makeText(this, "เพิ่มนัดหมายลงในปฏิทินแล้ว", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.tvFilter) {
            showFilter();
        } else if (id == R.id.btnAddCalendar) {
            addToCalendar();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant may cover only some of the permissions, so both are checked again before the
        // export is retried.
        if (requestCode == RC_CALENDAR && EasyPermissions.hasPermissions(this, PERMS)) {
            addToCalendar();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Shown for any request code, whether one or both permissions were refused.
        Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
    }

    /** One appointment a row (item_appointment_calendar); the date shows on the first row of each day. */
    private class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> {

        private final List<AppointmentModel> list;

        CalendarAdapter(List<AppointmentModel> list) {
            this.list = list;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvDate, tvTime, tvTitle, tvTag, tvLocation;

            ViewHolder(View v) {
                super(v);
                tvDate = v.findViewById(R.id.tvDate);
                tvTime = v.findViewById(R.id.tvTime);
                tvTitle = v.findViewById(R.id.tvTitle);
                tvTag = v.findViewById(R.id.tvTag);
                tvLocation = v.findViewById(R.id.tvLocation);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appointment_calendar, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            AppointmentModel model = list.get(position);
            // Compares with the previous row only: dates 1 Mar, 1 Mar, 2 Mar show the header on
            // rows 0 and 2.
            boolean firstOfDay = position == 0 || !list.get(position - 1).getDate().equals(model.getDate());
            holder.tvDate.setVisibility(firstOfDay ? View.VISIBLE : View.GONE);
            // Visibility and text are set on every bind, so a recycled holder never keeps the
            // previous row's header state.
            holder.tvDate.setText(ConvertDateManager.with(AppointmentCalendarActivity.this).convertDateAppointment(model.getDate()));
            holder.tvTime.setText(model.getTime());
            holder.tvTitle.setText(model.getTitle());
            holder.tvTag.setText(model.getType());
            // OPD rows show the location; any other type shows the ward name.
            holder.tvLocation.setText(model.getType().equals("OPD") ? model.getLocation() : model.getWardName());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
