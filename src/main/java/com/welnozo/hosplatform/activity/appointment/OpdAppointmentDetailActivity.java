/*
 * Shows one outpatient appointment fetched from the server and runs its check-in flow. onCreate
 * reads the appointment id and other extras. loadOpdDetail then fills the screen and chains
 * loadGetCheckInLog, which, depending on the logged status, goes on to loadGetClinicCodeResponse
 * and loadGetCheckInConfig. When check-in is allowed and not pending, a Handler loop checks the
 * time window every second through isTimeForAppoint and shows or hides the check-in and survey
 * buttons. Pressing check-in asks for confirmation, fetches questions and sends a verify request.
 * The shared progress HUD, the loaded detail model and the pending flag link all these callbacks.
 */
package com.welnozo.hosplatform.activity.appointment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.appointment.interfaces.AppointmentDetailInterface;
import com.welnozo.hosplatform.activity.journey.JourneyListActivity;
import com.welnozo.hosplatform.analytics.GAnalytic;
import com.welnozo.hosplatform.body.AppointmentDetailBody;
import com.welnozo.hosplatform.body.CheckInLogBody;
import com.welnozo.hosplatform.body.CheckinVerifyAnswerBody;
import com.welnozo.hosplatform.body.CheckinVerifyBody;
import com.welnozo.hosplatform.body.CheckinVerifyQuestionBody;
import com.welnozo.hosplatform.body.ClinicCodeResponseBody;
import com.welnozo.hosplatform.cached.ReminderDataManager;
import com.welnozo.hosplatform.custom.view.CustomDialogAppointment;
import com.welnozo.hosplatform.database.DBAdapter;
import com.welnozo.hosplatform.databinding.ActivityOpdAppointmentDetailBinding;
import com.welnozo.hosplatform.dialog.AlertOneButtonDialog;
import com.welnozo.hosplatform.dialog.AlertOneButtonTwoTextDialog;
import com.welnozo.hosplatform.dialog.TwoButtonDialog;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.AppointmentDetailResponse;
import com.welnozo.hosplatform.model.CheckInConfigModel;
import com.welnozo.hosplatform.model.CheckInLogModel;
import com.welnozo.hosplatform.model.CheckInQuestionAnswerModel;
import com.welnozo.hosplatform.model.CheckinQuestionList;
import com.welnozo.hosplatform.model.CheckinStatus;
import com.welnozo.hosplatform.model.CheckinVerifyResponseModel;
import com.welnozo.hosplatform.model.ClinicCodeResponseModel;
import com.welnozo.hosplatform.model.OpdDetailModel;
import com.welnozo.hosplatform.pages.PageNavigation;
import com.welnozo.hosplatform.service.AppointmentConnectionManager;
import com.welnozo.hosplatform.util.CalendarEventUtils;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Besides handling view clicks, the activity serves as the AppointmentDetailInterface listener
 * that loadQuestionAnswer hands to CustomDialogAppointment along with the question list.
 */
public class OpdAppointmentDetailActivity extends AppCompatActivity implements View.OnClickListener, AppointmentDetailInterface {
    /**
     * Screen name attached to each analytics event sent from this activity.
     */
    private static final String VIEW_NAME = "AppointmentCheckIn";
    private ActivityOpdAppointmentDetailBinding binding;
    /**
     * Request codes checked in onActivityResult. The reminder code goes to the reminder setting
     * screen and the survey code to PageNavigation.startSurvey.
     */
    private static final int REQ_REMINDER_SETTING_CODE = 9;
    private static final int REQ_SURVEY_CODE = 11;
    private int notificationId;
    private String appointmentId;
    private String alertId;
    private String hnNo;
    private String lang;
    private String appointmentTitle;
    private String appointmentImage;
    /**
     * Set by a successful detail response. The journey button and the check-in chain appear only
     * after a non-null detail arrives, so the code that reads this field runs after it is set.
     */
    private OpdDetailModel opdDetailModel;
    /**
     * Single progress indicator shared by every request. Each loader shows it only if it is
     * hidden, so a chain of requests keeps one spinner up until some callback dismisses it.
     */
    private KProgressHUD hud;
    /**
     * Copied from the detail response. The online-survey button passes it, with surveyUserId, to
     * the survey screen.
     */
    private int surveyId;
    private int surveyUserId;
    /**
     * Pending description taken from the check-in log. showCustomAlertDialog displays it once the
     * config confirms the check-in window is open.
     */
    private String msgCheckinPending;
    /**
     * True when the log reports Pending. While it is true, checkInAppointment attaches no click
     * listener, and loadGetCheckInConfig checks the window once instead of starting the timer.
     */
    private boolean isPendingCheckin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the hide calls below and before any request callback
        // touches views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_opd_appointment_detail);
        hud = KProgressHUD.create(OpdAppointmentDetailActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Content stays hidden until loadOpdDetail receives a non-null detail, which makes these
        // three views visible again.
        binding.llAll.setVisibility(View.GONE);
        binding.tvLine2.setVisibility(View.GONE);
        binding.btnJourney.setVisibility(View.GONE);
        // getExtras must return a bundle, so the launching intent has to carry these extras. A
        // missing NOTIFICATION_ID reads as 0.
        Bundle b = getIntent().getExtras();
        appointmentId = b.getString("APPOINTMENT_ID");
        notificationId = b.getInt("NOTIFICATION_ID");
        appointmentTitle = b.getString("APPOINTMENT_TITLE");
        appointmentImage = b.getString("APPOINTMENT_IMAGE");
        // hnNo and lang are read before loadOpdDetail, which sends hnNo. Later check-in requests
        // send lang.
        StoreData storeData = new StoreData(this);
        hnNo = storeData.getStringValue("hn_no");
        lang = storeData.getStringValue("user_lang");
        // Keeps the survey button hidden at start. Later check-in states bring it back through
        // showSurveyButton.
        hideSurveyButton();
        // Needs appointmentId as its lookup key, so it must come after the extras are read.
        updateRemindingTime();
        initialEvent();
        loadOpdDetail();
    }

    /**
     * Fills the personal fields from values stored on the device rather than from a server
     * response.
     */
    private void loadUserData() {
        StoreData storeData = new StoreData(this);
        hnNo = storeData.getStringValue("hn_no");
        // The parts are joined with single spaces, so an empty middle name leaves two spaces
        // between the first and last names.
        String fullName = storeData.getStringValue("title_name") + " " +
                storeData.getStringValue("first_name") + " " +
                storeData.getStringValue("middle_name") + " " +
                storeData.getStringValue("last_name");
        String email = storeData.getStringValue("email");
        String sex = storeData.getStringValue("gender");
        String phone = storeData.getStringValue("mobile");
        binding.tvHnNo.setText(hnNo);
        binding.tvFullName.setText(fullName);
        binding.tvSex.setText(sex);
        binding.tvMobileNo.setText(phone);
        binding.tvTitle.setText(appointmentTitle);
        // An empty stored email is shown as " - ".
        if (email.equals("")) {
            binding.tvEmail.setText(" - ");
        } else {
            binding.tvEmail.setText(email);
        }
        String date = storeData.getStringValue("date_of_birth");
        // With no stored birth date, both the birth date and the age fields are left as laid out.
        if (!date.equals("")) {
            String birth = "";
            if (lang.equals("th")) {
                Utility utility = new Utility(this);
                birth = utility.convertDateFormatShowingBirthTH(date);
            } else {
                Utility utility = new Utility(this);
                birth = utility.convertDateFormatShowingBirthEN(date);
            }
            binding.tvDateOfBirth.setText(birth);
            // The third space-separated word of the formatted birth date must be a number. Age is
            // the current year minus that year and counts whole calendar years, ignoring month and
            // day.
            int year = Integer.parseInt(birth.split(" ")[2]);
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR) - year;
            binding.tvAge.setText(year + "");
        }
    }

    /**
     * btnCheckin is not registered here. checkInAppointment gives it its own listener once the
     * check-in window opens.
     */
    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.rlReminder.setOnClickListener(this);
        binding.btnOnlineSurvey.setOnClickListener(this);
        binding.btnJourney.setOnClickListener(this);
    }

    /**
     * Fetches the appointment detail and, on success, fills the screen and starts the check-in
     * chain. It runs again after the reminder screen returns OK.
     */
    private void loadOpdDetail() {
        if (!hud.isShowing()) {
            hud.show();
        }
        // The body carries the appointment and notification ids from the intent, the stored HN and
        // the fixed type string "OPD".
        AppointmentDetailBody body = new AppointmentDetailBody(appointmentId, notificationId, hnNo, "OPD");
        AppointmentConnectionManager manager = new AppointmentConnectionManager(this, true);
        manager.callGetAppointmentLDetail(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A null response is treated like a transport failure and shows the network error
                // dialog.
                if (response != null) {
                    AppointmentDetailResponse result = (AppointmentDetailResponse) response;
                    Log.e("DETAIL", "Detail response status : " + result.isStatus());
                    boolean status = result.isStatus();
                    // A false status shows the server message. That alert's button then closes the
                    // screen.
                    if (status) {
                        opdDetailModel = result.getOpdDetailModel();
                        if (opdDetailModel != null) {
                            surveyId = opdDetailModel.getSurveyId();
                            surveyUserId = opdDetailModel.getSurveyUserId();
                            binding.llAll.setVisibility(View.VISIBLE);
                            binding.tvLine2.setVisibility(View.VISIBLE);
                            binding.btnJourney.setVisibility(View.VISIBLE);
                            // Dismissed here, but loadGetCheckInLog below shows the HUD again for
                            // the next request.
                            hud.dismiss();
                            binding.tvTitle.setText(opdDetailModel.getAppointmentTitle());
                            binding.tvClinicCode.setText(opdDetailModel.getClinicCode());
                            binding.tvDoctorName.setText(opdDetailModel.getDoctor());
                            binding.tvFullName.setText(opdDetailModel.getFullName());
                            binding.tvIdCardNo.setText(opdDetailModel.getIdCardNo());
                            binding.tvMobileNo.setText(opdDetailModel.getMobileNo());
                            binding.tvSex.setText(opdDetailModel.getSex());
                            // The HN on screen comes from local storage, while the check-in log
                            // body below uses the HN from the response.
                            binding.tvHnNo.setText(StoreData.with(OpdAppointmentDetailActivity.this).getHnNo());
                            binding.tvAge.setText(opdDetailModel.getAge());
                            binding.tvEmail.setText(opdDetailModel.getEmail());
                            binding.tvLocationName.setText(opdDetailModel.getClinic());
                            binding.tvLocationAddress.setText(opdDetailModel.getLocation());
                            binding.tvAppointmentNo.setText(opdDetailModel.getAppointmentId());
                            binding.tvBehavioral.setText(opdDetailModel.getBehavioralInformation());
                            binding.tvMoreDetail.setText(opdDetailModel.getMoreDetails());
                            binding.tvTypeOfTreatment.setText(opdDetailModel.getTypeOfTreatment());
                            binding.tvTreatmentTypeCode.setText(opdDetailModel.getTreatmentTypeCode());
                            String admissionDate = opdDetailModel.getAdmissionDate();
                            String birthdate = opdDetailModel.getDateOfBirth();
                            // Kept in a field so that a successful verify can query the check-in
                            // log again with the same body.
                            checkInLogBody = new CheckInLogBody(opdDetailModel.getHnNo(), opdDetailModel.getAppointmentId());
                            /* **** MUST SET FOR CHECKIN FUNCTION **** */
                            loadGetCheckInLog(checkInLogBody);

                            // The POI id must be non-null because setStateLocation calls equals on
                            // it.
                            setStateLocation(opdDetailModel.getPoiId());

                            // A null admission date leaves the field as laid out, and an empty one
                            // shows a dash. Otherwise the text is the converted date, then a space
                            // and the time when one exists, then, for Thai users, a space and the
                            // lbl_nor_th label. For example, a time of 09:30 gives the converted
                            // date followed by " 09:30".
                            if (admissionDate != null) {
                                if (!admissionDate.equals("")) {
                                    String realDate = ConvertDateManager.with(OpdAppointmentDetailActivity.this).convertDateAdmission(admissionDate);
                                    if (opdDetailModel.getTime() != null && !opdDetailModel.getTime().equals("")) {
                                        realDate += " " + opdDetailModel.getTime();
                                    }
                                    String language = StoreData.with(OpdAppointmentDetailActivity.this).getUserLanguage();
                                    if (language.equals("th")) {
                                        realDate += " " + getString(R.string.lbl_nor_th);
                                    }
                                    binding.tvAdmissionDate.setText(realDate);
                                } else {
                                    binding.tvAdmissionDate.setText("-");
                                }
                            }
                            // Stored as text for the reminder setting screen, so an alert id of 12
                            // becomes "12".
                            alertId = opdDetailModel.getAlertId() + "";
                            setReminder(opdDetailModel.getAlertId());
                            // The image URL comes from the intent extras, not from the response,
                            // and is loaded only when the extra was supplied.
                            if (appointmentImage != null) {
                                Glide.with(getApplicationContext())
                                        .load(appointmentImage)
                                        .into(binding.imgAppointment);
                            }
                        } else {
                            // A true status with no detail object is shown as a data-not-found
                            // alert, which closes the screen once confirmed.
                            showAlertMessage(getString(R.string.msg_data_not_found));
                        }
                    } else {
                        showAlertMessage(result.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
                // Error bodies, empty error bodies and failures are all handled alike: the spinner
                // stops and the network dialog appears while the screen stays open.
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
            public void onTokenExpire(String message) {
                // An expired token stops the spinner and shows the duplicate-login dialog instead
                // of a network error.
                hud.dismiss();
                new Utility(OpdAppointmentDetailActivity.this).showDuplicateLoginDialog(message);
            }

            @Override
            public void onRequestError(String message) {
                // Request errors use the same alert, which ends the activity when its button is
                // pressed.
                showAlertMessage(message);
            }
        });
    }

    /**
     * A poiId of "0" styles the marker gray and mutes the address text. Any other id gives the
     * green background, a white marker and white text, and makes the marker visible.
     */
    private void setStateLocation(String poiId) {
        if (poiId.equals("0")) {
            binding.rlMarker.setBackground(getResources().getDrawable(R.drawable.gray_round_layout));
            binding.imgMarker.setColorFilter(ContextCompat.getColor(this, R.color.text_dark_gray), PorterDuff.Mode.SRC_IN);
            binding.tvLocationAddress.setTextColor(ContextCompat.getColor(this, R.color.no_poi));
        } else {
            binding.rlMarker.setBackground(getResources().getDrawable(R.drawable.bg_green_reminder));
            binding.imgMarker.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
            binding.tvLocationAddress.setTextColor(getResources().getColor(R.color.white));
            binding.imgMarker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by the null-response and transport-error paths of every request in this activity.
     */
    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(OpdAppointmentDetailActivity.this).networkErrorDialog();
    }

    /**
     * The alert cannot be dismissed by back press or an outside touch. Its only button closes both
     * the dialog and the activity, and this includes the alert shown after a successful check-in.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        final AlertOneButtonDialog alertDialog = new AlertOneButtonDialog(OpdAppointmentDetailActivity.this, message, "\u0E15\u0E01\u0E25\u0E07");
        alertDialog.getWindow();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_alert_one_button);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        alertDialog.btnCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                finish();
            }
        });
    }

    private void toReminderSetting() {
        // Passes the appointment id, the title from the intent and the alertId text set by
        // loadOpdDetail. An OK result reloads the detail in onActivityResult.
        AppointmentReminderSettingActivity.openForResult(this, appointmentId, appointmentTitle, alertId, REQ_REMINDER_SETTING_CODE);
    }

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                // Clears the check-in loop before finishing so that no queued tick runs against
                // the closing screen.
                handleCheckIn.removeCallbacksAndMessages(null);
                finish();
                break;
            case R.id.rlReminder:
                toReminderSetting();
                break;
            case R.id.btnOnlineSurvey:
                // Uses the survey ids from the most recent detail response. A returned OK hides
                // the button in onActivityResult.
                PageNavigation.startSurvey(this, surveyId, surveyUserId, REQ_SURVEY_CODE);
                break;
            case R.id.btnJourney:
                // The analytics event carries the appointment id and is sent before the journey
                // list opens.
                new GAnalytic(this).sendAnalyticCR2WithUserId("088", VIEW_NAME, "appointment_id:" + appointmentId);
                toJourney();
                break;
        }
    }

    private void toJourney() {
        Intent intent = new Intent(this, JourneyListActivity.class);
        // Reads opdDetailModel, which is set before btnJourney becomes visible.
        intent.putExtra("id", opdDetailModel.getAppointmentId());
        startActivity(intent);
        lastClickTime = SystemClock.elapsedRealtime();
    }

    /**
     * The stored reminder text for alertId replaces the label that updateRemindingTime set in
     * onCreate. The calendar lookup is skipped when either calendar permission is denied; it needs
     * both.
     */
    private void setReminder(int alertId) {
        DBAdapter dbAdapter = new DBAdapter(this);
        String time = dbAdapter.getAlertAppointment(alertId);
        Log.v("alertId ", alertId + "");
        // The reminder label prefix is joined directly to the stored time text.
        binding.tvReminderTime.setText(getString(R.string.lbl_reminder_th) + time);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
        } else {
            CalendarEventUtils.with(this).findEventIdById(opdDetailModel.getAppointmentId(),
                    opdDetailModel.getAppointmentTitle());
        }
        // The adapter is closed after both the alert lookup and the calendar lookup are finished.
        dbAdapter.close();
    }

    /**
     * The cached reminder value is in seconds (CalendarEventUtils.ReminderTimes). For example, 300
     * picks the five-minute label and 172800 the two-day label. NONE means no reminder, and any
     * other value falls back to the "at time" label.
     */
    private void updateRemindingTime() {
        String prefix = getResources().getString(R.string.lbl_prefix_alert);
        String time = "";
        long reminder = ReminderDataManager.with(this).findById(appointmentId);
        if (reminder != CalendarEventUtils.ReminderTimes.NONE) {
            if (reminder == CalendarEventUtils.ReminderTimes.AT_5_MINUTE_BEFORE) {
                time = getResources().getString(R.string.lbl_5_mins);
            } else if (reminder == CalendarEventUtils.ReminderTimes.AT_15_MINUTE_BEFORE) {
                time = getResources().getString(R.string.lbl_15_mins);
            } else if (reminder == CalendarEventUtils.ReminderTimes.AT_30_MINUTE_BEFORE) {
                time = getResources().getString(R.string.lbl_30_mins);
            } else if (reminder == CalendarEventUtils.ReminderTimes.AT_1_HOUR_BEFORE) {
                time = getResources().getString(R.string.lbl_1_hour);
            } else if (reminder == CalendarEventUtils.ReminderTimes.AT_2_HOUR_BEFORE) {
                time = getResources().getString(R.string.lbl_2_hour);
            } else if (reminder == CalendarEventUtils.ReminderTimes.AT_A_DAY_BEFORE) {
                time = getResources().getString(R.string.lbl_1_day);
            } else if (reminder == CalendarEventUtils.ReminderTimes.AT_2_DAY_BEFORE) {
                time = getResources().getString(R.string.lbl_2_day);
            } else if (reminder == CalendarEventUtils.ReminderTimes.AT_A_WEEK_BEFORE) {
                time = getResources().getString(R.string.lbl_1_week);
            } else {
                time = getResources().getString(R.string.lbl_at_time);
            }
        } else {
            time = getResources().getString(R.string.lbl_none);
        }
        // The prefix label goes in front of the chosen text, for example lbl_prefix_alert followed
        // by lbl_15_mins for a 900-second reminder.
        time = prefix + time;
        binding.tvReminderTime.setText(time);
    }

    private void showSurveyButton() {
        // Acts only when the button is hidden, so calls repeated by the per-second loop change
        // nothing. tvLine is the divider shared with the check-in button, and whichever show or
        // hide call runs last sets its visibility.
        if (binding.btnOnlineSurvey.getVisibility() != View.VISIBLE) {
            binding.tvLine.setVisibility(View.VISIBLE);
            binding.btnOnlineSurvey.setVisibility(View.VISIBLE);
        }
    }

    private void hideSurveyButton() {
        // Also hides the shared tvLine, whatever state the check-in button is in.
        if (binding.btnOnlineSurvey.getVisibility() == View.VISIBLE) {
            binding.tvLine.setVisibility(View.GONE);
            binding.btnOnlineSurvey.setVisibility(View.GONE);
        }
    }

    private void setSurveyButtonText(String msg) {
        binding.btnOnlineSurvey.setText(msg);
    }

    @Override
    protected void onDestroy() {
        // The repeating check-in timer would otherwise keep posting and touch this screen's views.
        handleCheckIn.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A reminder result reloads the whole detail, which rechecks the check-in log and may
        // start another loop. A survey result hides the survey button. Other results are ignored.
        if (resultCode == RESULT_OK && requestCode == REQ_REMINDER_SETTING_CODE) {
            loadOpdDetail();
        } else if (resultCode == RESULT_OK && requestCode == REQ_SURVEY_CODE) {
            hideSurveyButton();
        }
    }

    /**
     * Check if checkin button should show or not.
     * @return  -1      before checkin time
     *           0      during time
     *           1      after checkin time
     *           999    start time is after end time
     */
    private int isTimeForAppoint(String selectedTimeStart, String selectedTimeEnd, String selectedDate, String beforeTime) {
        // selectedDate must match dd/MM/yyyy, and both times must match HH:mm, or parsing fails.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String currentDate  = dateFormat.format(new Date());
        // beforeTime must be an integer string, or NumberFormatException escapes the try. One
        // minute is taken off, so a value of 30 closes the window 29 minutes before the end time.
        int beforeRealTime = Integer.parseInt(beforeTime) - 1;
        Date dateToday , dateAppoint;
        try {
            // Formatting today and parsing it back drops the time of day, so dateToday and
            // dateAppoint are both midnight and compare by day alone.
            dateToday = dateFormat.parse(currentDate);
            dateAppoint = dateFormat.parse(selectedDate);
            Date startDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(selectedDate + " " + selectedTimeStart);
            Date endDate = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(selectedDate + " " + selectedTimeEnd);
            Calendar calendarStart = Calendar.getInstance();
            calendarStart.setTime(startDate);
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.setTime(endDate);
            // Example: a start of 07:00, an end of 10:00 and a beforeTime of 30 give an adjusted
            // end of 09:31. A start of 09:45 with the same end would lie past 09:31 and return
            // 999.
            calendarEnd.add(Calendar.MINUTE, -(beforeRealTime));

            // The clock is consulted only on the appointment day. Earlier days return -1 and later
            // days return 1 without any time check.
            if(dateAppoint.compareTo(dateToday) == 0){
                // Hour and minute are read in Asia/Bangkok time and placed on today's date in the
                // default time zone. The window times were parsed in the default zone.
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));
                int hour =  c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);

                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, minute);
                cal.set(Calendar.SECOND, 0);
                Date dateNow = cal.getTime();
                if (isStartTimeLessThanEndTime(calendarStart.getTime(), calendarEnd.getTime())) {
                    /* if time now is before start time -1, else other */
                    int compareStart = dateNow.compareTo(calendarStart.getTime());
                    /* if time now is before end time, else other */
                    int compareEnd = dateNow.compareTo(calendarEnd.getTime());

                    // Trace with the window 07:00 to 09:31. At 08:15 both tests hold, so 0 is
                    // returned. At 06:50 both comparisons are negative, so -1. At 09:40 compareEnd
                    // is positive, so 1.
                    if(compareStart >= 0 && compareEnd <= 0){
                         /* during state */
                        return 0;
                    } else if (compareStart <= 0 && compareEnd <= 0) {
                        /* befor state */
                        return -1;
                    } else {
                        /* after state */
                        return 1;
                    }
                }
                /* start time is after end time */
                return 999;
            } else if (dateToday.compareTo(dateAppoint) < 0) {
                /* befor state */
                return -1;
            } else if (dateToday.compareTo(dateAppoint) > 0) {
                /* after state */
                return 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached after a ParseException as well, so unparseable dates or times count as after the
        // window.
        return 1;
    }

    private boolean isStartTimeLessThanEndTime(Date startTime, Date endTime) {
        // Equal times count as ordered, so a start equal to the adjusted end does not produce 999.
        return startTime.compareTo(endTime) <= 0;
    }

    @Override
    public void onBtnConfirmClick(List<String> questionNameList, List<String> answerList, List<Integer> questionIdList, List<String> answerNameList, List<String> answerValueList, List<Integer> answerIdList) {
        // The HN comes from the detail response here, whereas the no-question path in
        // loadQuestionAnswer takes it from local storage.
        String hnNo = opdDetailModel.getHnNo();
        String language = lang;
        String appointment_id = opdDetailModel.getAppointmentId();
        String admission_in = opdDetailModel.getAdmissionDate();
        Date date = new Date();
        try {
            // A SimpleDateFormat with no pattern uses the locale's default short pattern. If
            // parsing fails, date keeps the current time, so date_admission becomes today.
            date = new SimpleDateFormat().parse(admission_in);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Sent as MM/dd/yyyy here, while the no-question path sends the admission date unchanged.
        String date_admission = new SimpleDateFormat("MM/dd/yyyy").format(date);
        String time = opdDetailModel.getTime();
        String clinic_code = opdDetailModel.getClinicCode();
        String doctor_code = opdDetailModel.getDoctor();
        List<CheckinVerifyQuestionBody> questionBodies = new ArrayList<>();
        CheckinVerifyQuestionBody questionBody;

        // The id, name and value lists are read at the same index as questionNameList, so each
        // must be at least as long. Two questions yield two question bodies, each holding a
        // one-item answer list built from index i.
        for (int i=0; i<questionNameList.size(); i++) {
            questionBody = new CheckinVerifyQuestionBody();
            String questionName = questionNameList.get(i);
            int questionID = questionIdList.get(i);
            questionBody.setQuestionName(questionName);
            questionBody.setQuestionId(questionID);
            List<CheckinVerifyAnswerBody> answerBodies = new ArrayList<>();
            CheckinVerifyAnswerBody answerBody = new CheckinVerifyAnswerBody();
            int answerId = answerIdList.get(i);
            String answerName = answerNameList.get(i);
            String answerValue = answerValueList.get(i);
            answerBody.setAnswerId(answerId);
            answerBody.setAnswerName(answerName);
            answerBody.setAnswerValue(answerValue);
            answerBodies.add(answerBody);
            questionBody.setListAnswer(answerBodies);
            questionBodies.add(questionBody);

        }
        for (int i = 0; i< questionBodies.size(); i++) {

        }
        // Time, clinic code and doctor are copied as they are from the loaded detail.
        CheckinVerifyBody checkinVerifyBody = new CheckinVerifyBody(hnNo, language, appointment_id, date_admission, time, clinic_code, doctor_code, questionBodies);
        loadGetCheckinVerify(checkinVerifyBody);
    }

    @Override
    public void onBtnConfirmClickNew(ArrayList<String> questionNameList) {

    }

    @Override
    public void onBtnCancelClick() {
    }

    /**
     * Created during construction with no Looper argument, so it posts to the thread building the
     * activity. It carries only the check-in loop, and clearing it with a null token drops every
     * pending tick.
     */
    final android.os.Handler handleCheckIn = new android.os.Handler();
    /**
     * Replaced by each question-answer response and passed to the question dialog.
     */
    List<CheckinQuestionList> checkinQuestionLists = new ArrayList<>();

    CheckInLogBody checkInLogBody;

    /**
     * The runnable first runs after one second and then reposts itself every second. It stops only
     * when the handler's callbacks are cleared, as on back press, destroy or a successful verify.
     * Each call starts one more such loop.
     */
    private void checkInValidate(String selectedDate, String appointmentTime, String startCheckinTime, String checkinBefore) {
        handleCheckIn.postDelayed(new Runnable() {
            private long time = 0;

            @Override
            public void run() {
                // The captured arguments stay fixed for the life of this loop. A reload that
                // yields new times starts a separate loop rather than updating this one.
                checkInAppointment(selectedDate, appointmentTime, startCheckinTime, checkinBefore);
                handleCheckIn.postDelayed(this, 1000);
            }
        }, 1000);
    }

    private void checkInAppointment(String selectedDate, String appointmentTime, String startCheckinTime, String checkinBefore) {
        // Argument order matters here: the configured opening time is the start, the appointment
        // time is the end, and checkinBefore trims minutes off that end.
        int reqTimeStatus = isTimeForAppoint(startCheckinTime, appointmentTime, selectedDate, checkinBefore);
        /* Show checkin button */
        if(reqTimeStatus == 0) {
            showCheckInButton();
            if(!isPendingCheckin){
                // setOnClickListener replaces any earlier listener, so attaching it on every tick
                // still leaves just one listener.
                binding.btnCheckin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final TwoButtonDialog twoButtonDialog = new TwoButtonDialog(OpdAppointmentDetailActivity.this, "คุณต้องการส่งคำร้องขอ Check-in ยืนยันนัดหมายใช่หรือไม่", " ใช่", "ไม่ใช่");
                        twoButtonDialog.getWindow();
                        twoButtonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        twoButtonDialog.setContentView(R.layout.dialog_two_button);
                        twoButtonDialog.setCancelable(true);
                        twoButtonDialog.show();
                        // btnCancel carries the proceed action, while btnOk only closes the
                        // dialog. Back press also closes it because the dialog is cancelable.
                        twoButtonDialog.btnCancel.setVisibility(View.VISIBLE);
                        twoButtonDialog.btnCancel.setTextColor(getResources().getColor(R.color.colorPrimary));
                        twoButtonDialog.btnOk.setTextColor(getResources().getColor(R.color.colorPrimary));
                        twoButtonDialog.btnOk.setVisibility(View.VISIBLE);
                        twoButtonDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(!hud.isShowing()) {
                                    hud.show();
                                }
                                // The check-in questions come next; loadQuestionAnswer sends the
                                // verify request once they are answered, or at once when there are none.
                                loadQuestionAnswer();
                                twoButtonDialog.dismiss();
                            }
                        });
                        twoButtonDialog.btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                twoButtonDialog.dismiss();
                            }
                        });
                    }
                });
            }
        } else if(reqTimeStatus == -1) {
            // Before the window opens both buttons are hidden, so a survey button shown earlier
            // disappears again.
            hideSurveyButton();
            hideCheckInButton();
        } else if(reqTimeStatus == 999) {
            handleCheckIn.removeCallbacks(null);
            // Check-in never opens for this window, so at most the survey button appears, and only
            // when the detail allows it.
            if (opdDetailModel.isShowSurveyOnline()) {
                showSurveyButton();
            }
        } else {
            // After the window the check-in button goes away, and the survey is offered when the
            // detail allows it.
            hideCheckInButton();
            if (opdDetailModel.isShowSurveyOnline()) {
                showSurveyButton();
            }
        }
    }

    /**
     * Shows the check-in button grayed out and disabled. It acts only when the button is hidden,
     * so a button that is already visible keeps its state.
     */
    private void showDisableCheckinButton() {
        if (binding.btnCheckin.getVisibility() != View.VISIBLE) {
            binding.tvLine.setVisibility(View.VISIBLE);
            binding.btnCheckin.setVisibility(View.VISIBLE);
            binding.btnCheckin.setTextColor(getResources().getColor(R.color.gray_light));
            binding.btnCheckin.setEnabled(false);
        }
    }

    private void showCheckInButton() {
        // Makes the button visible but changes neither its enabled state nor its color.
        if (binding.btnCheckin.getVisibility() != View.VISIBLE) {
            binding.tvLine.setVisibility(View.VISIBLE);
            binding.btnCheckin.setVisibility(View.VISIBLE);
        }
    }

    private void hideCheckInButton() {
        if (binding.btnCheckin.getVisibility() == View.VISIBLE) {
            binding.tvLine.setVisibility(View.GONE);
            binding.btnCheckin.setVisibility(View.GONE);
        }
    }

    /**
     * Routes on the logged status. The literal "null" and any casing of "fail" go on to the clinic
     * check, Pending disables the button and reads the config, and Success only offers the survey.
     * Any other status leaves the screen as it is.
     */
    private void loadGetCheckInLog(CheckInLogBody checkInLogBody) {
        if (!hud.isShowing()) {
            hud.show();
        }
        AppointmentConnectionManager manager = new AppointmentConnectionManager(this, true);
        manager.callGetCheckinLog(checkInLogBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    CheckInLogModel checkInLogModel = (CheckInLogModel) response;
                    CheckinStatus checkinStatus = checkInLogModel.getCheckinStatus();
                    checkinStatus.getMessageCode();
                    String messageDesc = checkinStatus.getMessageDescription();
                    String msgStatus = checkinStatus.getMessageStatus();
                    // matches takes a regex and compares the whole status text. "null" here is the
                    // literal word, not a Java null.
                    if (msgStatus.matches("null")) {
                        isPendingCheckin = false;
                        ClinicCodeResponseBody body = new ClinicCodeResponseBody();
                        body.setClinic_code(opdDetailModel.getClinicCode());
                        loadGetClinicCodeResponse(body);
                    } else if (msgStatus.matches("Pending")) {
                        isPendingCheckin = true;
                        msgCheckinPending = messageDesc;
                        hud.dismiss();
                        // The button shows grayed out while the config request decides whether to
                        // display the pending message.
                        showDisableCheckinButton();
                        loadGetCheckInConfig();
                    } else if (msgStatus.matches("Success")) {
                        hud.dismiss();
                        if (opdDetailModel.isShowSurveyOnline()) {
                            showSurveyButton();
                        }
                    } else if (msgStatus.toLowerCase().matches("fail")) {
                        isPendingCheckin = false;
                        ClinicCodeResponseBody body = new ClinicCodeResponseBody();
                        body.setClinic_code(opdDetailModel.getClinicCode());
                        loadGetClinicCodeResponse(body);
                    }
                } else {
                    lossConnection();
                }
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
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(OpdAppointmentDetailActivity.this).showDuplicateLoginDialog(message);
            }

            @Override
            public void onRequestError(String message) {
                showAlertMessage(message);
            }
        });
    }

    /**
     * Asks whether the appointment's clinic allows check-in. Only an exact "Y" continues to the
     * config; null or any other value stops the chain and shows the survey button when enabled.
     */
    private void loadGetClinicCodeResponse(ClinicCodeResponseBody clinicCodeResponseBody) {
        if (!hud.isShowing()) {
            hud.show();
        }
        AppointmentConnectionManager manager = new AppointmentConnectionManager(this, true);
        manager.callGetClinicCodeResponse(clinicCodeResponseBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                ClinicCodeResponseModel clinicCodeResponseModel = (ClinicCodeResponseModel) response;
                String isAllowCheckIn = clinicCodeResponseModel.isAllowCheckin();
                clinicCodeResponseModel.getMessage();
                // Writing "Y".equals keeps a null flag on the not-allowed branch.
                if ("Y".equals(isAllowCheckIn)) {
                    loadGetCheckInConfig();
                } else {
                    hud.dismiss();
                    if (opdDetailModel.isShowSurveyOnline()) {
                        showSurveyButton();
                    }
                }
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
                new Utility(OpdAppointmentDetailActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Index 0 of the check-in conditions is read as the time check-in opens and index 1 as the
     * minutes-before value, so the list needs at least two entries. This method never shows the
     * progress HUD itself. It relies on a caller having shown it and dismisses it on response.
     */
    private void loadGetCheckInConfig() {
        AppointmentConnectionManager manager = new AppointmentConnectionManager(this, true);
        manager.callGetCheckInConfig(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                CheckInConfigModel checkInConfigModel = (CheckInConfigModel) response;
                String selectedDate = opdDetailModel.getAdmissionDate();
                String appointmentTime = opdDetailModel.getTime();
                String startCheckinTime = checkInConfigModel.getCheckinCondition().get(0).getValue();
                String checkinBefore = checkInConfigModel.getCheckinCondition().get(1).getValue();
                // A pending check-in checks the window once instead of looping. A result of 0
                // shows the stored pending message, and 1 hides check-in and may show the survey.
                // -1 and 999 leave the grayed button as it is.
                if (isPendingCheckin) {
                    int result = isTimeForAppoint(startCheckinTime, opdDetailModel.getTime(), opdDetailModel.getAdmissionDate(), checkinBefore);
                    if (result == 0) {
                        /* shows custom dialog msg only if admission date equals current date */
                        showCustomAlertDialog(msgCheckinPending);
                    } else if (result == 1) {
                        hideCheckInButton();
                        if (opdDetailModel.isShowSurveyOnline()) {
                            showSurveyButton();
                        }
                    }
                } else {
                    // Only a check-in that is not pending starts the per-second loop.
                    checkInValidate(selectedDate, appointmentTime, startCheckinTime, checkinBefore);
                }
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
                new Utility(OpdAppointmentDetailActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Fetches the check-in questions. Success needs code 200 and a true status; otherwise the
     * server message appears and the screen closes once it is confirmed.
     */
    private void loadQuestionAnswer() {
        if (!hud.isShowing()) {
            hud.show();
        }
        AppointmentConnectionManager manager = new AppointmentConnectionManager(OpdAppointmentDetailActivity.this, true);
        manager.callGetQuestionAnswer(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    CheckInQuestionAnswerModel checkInQuestionAnswerModel = (CheckInQuestionAnswerModel) response;
                    int code = checkInQuestionAnswerModel.getCode();
                    boolean status = checkInQuestionAnswerModel.getStatus();
                    // Stored before the status check. The list must be non-null for the isEmpty
                    // test below.
                    checkinQuestionLists = checkInQuestionAnswerModel.getCheckinQuestionLists();
                    if (code == 200 && status) {
                        if (!checkinQuestionLists.isEmpty()) { //if had question
                            hud.dismiss();
                            // The activity is passed both as the context and as the
                            // AppointmentDetailInterface listener for the answers.
                            CustomDialogAppointment customDialogAppointment = new CustomDialogAppointment(OpdAppointmentDetailActivity.this, OpdAppointmentDetailActivity.this, checkinQuestionLists);
                            customDialogAppointment.show();
                        } else { // no question
                            hud.dismiss();
                            String hnNo = StoreData.with(OpdAppointmentDetailActivity.this).getHnNo();
                            String language = lang;
                            String appointment_id = opdDetailModel.getAppointmentId();
                            String admission_in = opdDetailModel.getAdmissionDate();
                            String time = opdDetailModel.getTime();
                            String clinic_code = opdDetailModel.getClinicCode();
                            String doctor_code = opdDetailModel.getDoctor();
                            ArrayList<CheckinVerifyQuestionBody> questionBodies = new ArrayList<>();
                            // With no questions, the verify body carries an empty question list,
                            // the stored HN and the admission date as received.
                            CheckinVerifyBody checkinVerifyBody = new CheckinVerifyBody(hnNo, language, appointment_id, admission_in, time, clinic_code, doctor_code, questionBodies);
                            loadGetCheckinVerify(checkinVerifyBody);
                        }
                    } else {
                        showAlertMessage(checkInQuestionAnswerModel.getMessage());
                    }
                } else {
                    lossConnection();
                }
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
                new Utility(OpdAppointmentDetailActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Sends the check-in request. Success needs message code 200 and a true status; either way an
     * alert shows the server description.
     */
    private void loadGetCheckinVerify(CheckinVerifyBody checkinVerifyBody) {
        if (!hud.isShowing()) {
            hud.show();
        }
        AppointmentConnectionManager manager = new AppointmentConnectionManager(this, true);
        manager.callGetCheckinVerify(checkinVerifyBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    hud.dismiss();
                    CheckinVerifyResponseModel checkinVerifyResponseModel = (CheckinVerifyResponseModel) response;
                    int msgCode = checkinVerifyResponseModel.getMessageCode();
                    String statusMsg = checkinVerifyResponseModel.getMessageDescription();
                    boolean checkinStatus = checkinVerifyResponseModel.isMessageStatus();
                    Log.e("CHECKIN", "Prepare to call checkin");
                    Log.e("CHECKIN", "Checkin response from server : " + new Gson().toJson(checkinVerifyResponseModel));
                    if (msgCode == 200 && checkinStatus) {
                        // This alert closes the activity when confirmed. The steps below still run
                        // first because showing a dialog does not block.
                        showAlertMessage(statusMsg);
                        binding.llCheckinSuccess.setVisibility(View.VISIBLE);
                        // Stopping the loop keeps later ticks from changing the buttons after
                        // check-in has gone through.
                        handleCheckIn.removeCallbacksAndMessages(null);
                        // Hiding first lets showDisableCheckinButton pass its visibility guard, so
                        // the button comes back grayed out and disabled.
                        hideCheckInButton();
                        showDisableCheckinButton();
                        // Reads the log again with the body saved by loadOpdDetail, so the screen
                        // follows the new status.
                        loadGetCheckInLog(checkInLogBody);
                        new GAnalytic(OpdAppointmentDetailActivity.this).sendAnalyticCR2WithUserId("054", VIEW_NAME, "status:success");
                    } else {
                        showAlertMessage(statusMsg);
                        // A failed verify is reported to analytics with the same event code but a
                        // fail status.
                        new GAnalytic(OpdAppointmentDetailActivity.this).sendAnalyticCR2WithUserId("054", VIEW_NAME, "status:fail");
                    }
                } else {
                    lossConnection();
                }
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
                new Utility(OpdAppointmentDetailActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private boolean checkOnlineButtonCondition() {
        return true;
    }

    /**
     * The message is expected as "first|second". The pipe is escaped because split takes a regex,
     * and without a pipe separated[1] throws; an empty second part is kept. The dialog is skipped
     * when the message is null or empty.
     */
    private void showCustomAlertDialog(String msgCheckinPending) {
        if (msgCheckinPending != null && !msgCheckinPending.isEmpty()) {
            String separated[] = msgCheckinPending.split("\\|", -1);
            // For "A|B" the dialog receives "A" and "B". For "A|" the second text is empty.
            final AlertOneButtonTwoTextDialog alertOneButtonTwoTextDialog = new AlertOneButtonTwoTextDialog(OpdAppointmentDetailActivity.this, separated[0], separated[1], "ตกลง");
            alertOneButtonTwoTextDialog.setCancelable(false);
            alertOneButtonTwoTextDialog.show();
        }
    }
}
