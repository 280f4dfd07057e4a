/*
 * Lets the user pick one reminder time for an appointment from alert options stored in the local
 * database, then applies the choice two ways. It sends the alert id to the server through
 * SystemConnectionManager. Once READ_CALENDAR and WRITE_CALENDAR are granted, it also writes the
 * reminder to the device calendar and to ReminderDataManager. open or openForResult pass the
 * appointment id, title and current alert id as extras; onCreate reads them, pre-checks the
 * current alert and wires up the list. A HUD spins while the server call runs, and every callback
 * path dismisses it.
 */
package com.welnozo.hosplatform.activity.appointment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.adapter.ReminderSelectionAdapter;
import com.welnozo.hosplatform.body.ChangeAppointmentAlertBody;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.database.DBAdapter;
import com.welnozo.hosplatform.databinding.ActivityReminderSettingBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AlertAppointmentModel;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.CalendarEventUtils;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;

import okhttp3.ResponseBody;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

public class AppointmentReminderSettingActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private ActivityReminderSettingBinding binding;
    private ReminderSelectionAdapter reminderSelectionAdapter;
    /**
     * Loaded from DBAdapter in setViewValue and shared with the adapter; after any tap, exactly
     * one entry is checked.
     */
    private List<AlertAppointmentModel> alertAppointmentModelList;
    /**
     * Created once in onCreate and reused by each changeAlert; show is skipped when the HUD is
     * already showing, so quick repeated picks keep one spinner.
     */
    private KProgressHUD hud;

    private static final String EXTRA_APPOINTMENT_ID = "extra_appointment_id";
    private static final String EXTRA_APPOINTMENT_TITLE = "extra_appointment_title";
    private static final String EXTRA_ALERT_ID = "extra_alert_id";
    /**
     * Request code that ties the calendar permission request to onPermissionsGranted and
     * onPermissionsDenied; other codes are ignored there.
     */
    private static final int RC_READ_CAL = 400;
    /**
     * hnNo comes from StoreData under the key hn_no and is sent with every alert change.
     */
    private String mAlertId = "", mAppointmentId = "", mAppointmentTitle = "", hnNo = "";
    /**
     * Holds the last picked reminder so onPermissionsGranted can apply it after the permission
     * prompt; starts at ReminderTimes.AT_A_WEEK_BEFORE.
     */
    private long mReminder = CalendarEventUtils.ReminderTimes.AT_A_WEEK_BEFORE;

    public static void open(Context context, String appointmentId, String title, String alertId) {
        Intent intent = new Intent(context, AppointmentReminderSettingActivity.class);
        intent.putExtra(EXTRA_ALERT_ID, alertId);
        intent.putExtra(EXTRA_APPOINTMENT_ID, appointmentId);
        intent.putExtra(EXTRA_APPOINTMENT_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Same extras as open, but started for a result: the caller gets requestCode back with
     * RESULT_OK if a calendar reminder was saved, otherwise the default canceled result.
     */
    public static void openForResult(Activity activity, String appointmentId, String title, String alertId, int requestCode) {
        Intent intent = new Intent(activity, AppointmentReminderSettingActivity.class);
        intent.putExtra(EXTRA_ALERT_ID, alertId);
        intent.putExtra(EXTRA_APPOINTMENT_ID, appointmentId);
        intent.putExtra(EXTRA_APPOINTMENT_TITLE, title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout as the content view and returns the binding that setViewValue and
        // initialEvent use for the back button and the list.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reminder_setting);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        StoreData storeData = new StoreData(this);
        hnNo = storeData.getStringValue("hn_no");

        // Order matters: getExtras must fill mAlertId before setViewValue uses it to pre-check the
        // current alert.
        getExtras();
        setViewValue();
        initialEvent();
    }

    private void getExtras() {
        if (getIntent() != null) {
            mAlertId = getIntent().getStringExtra(EXTRA_ALERT_ID);
            mAppointmentId = getIntent().getStringExtra(EXTRA_APPOINTMENT_ID);
            mAppointmentTitle = getIntent().getStringExtra(EXTRA_APPOINTMENT_TITLE);
        }
    }

    private void setViewValue() {
        // The database is opened only to read the alert list and is closed right after; the
        // returned list stays in memory for this screen.
        DBAdapter db = new DBAdapter(this);
        alertAppointmentModelList = db.getAllAppointmentAlert();
        db.close();

        // An empty alert id means there is no current alert, so nothing is pre-checked; otherwise
        // it is parsed as an int and each entry with that id is checked, e.g. "3" checks the entry
        // whose getAlertId() is 3.
        if (!mAlertId.equals("")) {
            for (AlertAppointmentModel a : alertAppointmentModelList) {
                if (a.getAlertId() == Integer.parseInt(mAlertId)) {
                    a.setCheck(true);
                }
            }
        }

        reminderSelectionAdapter = new ReminderSelectionAdapter(alertAppointmentModelList, this, new ReminderSelectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clearing every flag before setting the tapped one keeps the choice single;
                // updateSelected then hands the list back to the adapter to redraw.
                for (AlertAppointmentModel item : alertAppointmentModelList) {
                    item.setCheck(false);
                }
                alertAppointmentModelList.get(position).setCheck(true);
                reminderSelectionAdapter.updateSelected(alertAppointmentModelList);
                long reminder = alertAppointmentModelList.get(position).getTimeSecond();
                // Both updates start on every tap: the calendar update may wait on a permission
                // prompt while changeAlert goes to the server on its own, so one can succeed while
                // the other does not.
                checkPermissionForUpdateReminder(reminder);
                changeAlert(alertAppointmentModelList.get(position).getAlertId());
            }
        });

        binding.rvReminderSelection.setAdapter(reminderSelectionAdapter);
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);

        // Tells RecyclerView that item changes do not alter its own size, so it can skip relaying
        // out the whole view on updates.
        binding.rvReminderSelection.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rvReminderSelection.setLayoutManager(mLayoutManager);
    }

    private void changeAlert(int alertId) {
        if (!hud.isShowing())
            hud.show();

        // The request carries the chosen alert id, the appointment id from the extras and the
        // stored hnNo.
        ChangeAppointmentAlertBody body = new ChangeAppointmentAlertBody(alertId, mAppointmentId, hnNo);

        SystemConnectionManager connection = new SystemConnectionManager(this, true);
        connection.callChangeAlert(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    BasicResponse res = (BasicResponse) response;
                    // Success needs both code 200 and a true status; only then is the HUD
                    // dismissed without a message, and any other combination shows the server's
                    // message.
                    if (res.getCode() == 200) {
                        if (res.isStatus()) {
                            hud.dismiss();
                        } else {
                            showAlertMessage(res.getMessage());
                        }
                    } else {
                        showAlertMessage(res.getMessage());
                    }
                } else {
                    // A null response object is handled as a lost connection, the same as body
                    // errors and transport failures.
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody response) {
                lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                lossConnection();
            }

            @Override
            public void onRequestError(String response) {
                // A request error shows its own text rather than the generic network dialog.
                showAlertMessage(response);
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                // An expired token closes the spinner and shows the duplicate-login dialog with
                // the server's message instead of an error dialog.
                hud.dismiss();
                Utility util = new Utility(AppointmentReminderSettingActivity.this);
                util.showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Shared by the null-response, body-error and failure paths; the HUD is dismissed before the
     * dialog so the spinner does not stay over it.
     */
    private void lossConnection(){
        hud.dismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.networkErrorDialog();
    }

    private void showAlertMessage(String message) {
        hud.dismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.alertWithMessageDialog(message);
    }

    /**
     * mReminder is stored first so that, if a prompt is shown, onPermissionsGranted can apply the
     * same value once the user answers.
     */
    private void checkPermissionForUpdateReminder(long newReminder) {
        mReminder = newReminder;
        String[] perms = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // already got permission
            updateCalendarReminder(newReminder);
        } else {
            // permission request
            EasyPermissions.requestPermissions(this, getString(R.string.read_calendar), RC_READ_CAL, perms);
        }
    }

    /**
     * Also reached from onPermissionsGranted, which EasyPermissions can call when only some of the
     * requested permissions were granted, so both are checked here.
     */
    private void updateCalendarReminder(long newReminder) {
        // Returns early when either calendar permission is missing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // new reminder will saved to calendar and locally
        CalendarEventUtils.with(this).insertOrUpdateReminder(mAppointmentId, mAppointmentTitle, newReminder);
        // Set again because this path is also reached from the permission callback;
        // ReminderDataManager stores the value keyed by the appointment id.
        mReminder = newReminder;
        ReminderDataManager.with(this).save(mAppointmentId, newReminder);
        // RESULT_OK reaches a caller only if it used openForResult; with open, the result is
        // ignored.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgBack) {
            // Back only finishes the activity; any result set earlier by updateCalendarReminder
            // stays in place.
            finish();
        }
    }

    // EasyPermissions learns the user's answer to the permission prompt only through this.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == RC_READ_CAL) {
            // Applies the reminder kept in mReminder, because the tap that triggered the prompt
            // has already returned.
            updateCalendarReminder(mReminder);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == RC_READ_CAL) {
            // Denial only shows a toast; the server alert change from the same tap has already
            // been sent.
            Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
        }
    }
}
