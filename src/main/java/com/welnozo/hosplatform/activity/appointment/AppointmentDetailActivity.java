/*
 * Reads the appointment id, notification id, title, image and type code from the launching Intent,
 * then fetches the detail and fills the bound layout. Three calls share one HUD and the abstract
 * Callback's error handling: the detail load on start, the postponement built from the form
 * fields, and the check-in answers, reachable only after a successful detail load shows the
 * history button. Each of their success paths ends by dismissing the HUD.
 */
package com.welnozo.hosplatform.activity.appointment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.appointment.body.BodyGetAnswerHistory;
import com.welnozo.hosplatform.activity.appointment.body.BodySendPostpone;
import com.welnozo.hosplatform.activity.appointment.dao.DAOGetAnswerHistory;
import com.welnozo.hosplatform.body.AppointmentDetailBody;
import com.welnozo.hosplatform.body.CheckinVerifyAnswerBody;
import com.welnozo.hosplatform.body.CheckinVerifyQuestionBody;
import com.welnozo.hosplatform.database.DBAdapter;
import com.welnozo.hosplatform.databinding.ActivityAppointmentDetailBinding;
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
 * Detail screen of one appointment, opened from the appointment list and from notifications: the
 * appointment and patient data, a postponement request (appointment/updatestatus) and the answers given
 * at check-in (checkin/getAnswer).
 */
public class AppointmentDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAppointmentDetailBinding binding;
    private String appointmentId;
    /**
     * Defaults to 0 when the Intent carries no NOTIFICATION_ID; sent with the detail request.
     */
    private int notificationId;
    private String appointmentTitle;
    /**
     * May be null, in which case setViewValue loads no image.
     */
    private String appointmentImage;
    private String appointmentTypeCode;
    /**
     * Read once here and sent with the detail and postponement requests.
     */
    private String hnNo;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_detail);
        appointmentId = getIntent().getStringExtra("APPOINTMENT_ID");
        notificationId = getIntent().getIntExtra("NOTIFICATION_ID", 0);
        appointmentTitle = getIntent().getStringExtra("APPOINTMENT_TITLE");
        appointmentImage = getIntent().getStringExtra("APPOINTMENT_IMAGE");
        appointmentTypeCode = getIntent().getStringExtra("APPOINTMENT_TYPE_CODE");
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hnNo = new StoreData(this).getStringValue("hn_no");
        binding.imgBack.setOnClickListener(this);
        binding.btnPostpone.setOnClickListener(this);
        binding.btnConfirmPostpone.setOnClickListener(this);
        binding.btnCheckInHistory.setOnClickListener(this);
        // Shows the passed-in title until a loaded detail replaces it.
        binding.tvTitle.setText(appointmentTitle);
        loadDetail();
    }

    private void loadDetail() {
        if (!hud.isShowing()) {
            hud.show();
        }
        AppointmentDetailBody body = new AppointmentDetailBody(appointmentId, notificationId, hnNo, appointmentTypeCode);
        new AppointmentConnectionManager(this, true).callGetAppointmentLDetail(body, new Callback() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                AppointmentDetailResponse result = (AppointmentDetailResponse) response;
                // Two failures share one exit: a false status shows the server message, and a true
                // status with no detail shows the not-found text.
                if (!result.isStatus() || result.getOpdDetailModel() == null) {
                    showAlertMessage(result.isStatus() ? getString(R.string.msg_data_not_found) : result.getMessage());
                    return;
                }
                setViewValue(result.getOpdDetailModel());
            }
        });
    }

    private void setViewValue(OpdDetailModel model) {
        binding.tvTitle.setText(model.getAppointmentTitle());
        // The tag shows the type code from the Intent, not a value from the response.
        binding.tvTag.setText(appointmentTypeCode);
        binding.tvClinicCode.setText(model.getClinicCode());
        binding.tvAppointmentNo.setText(model.getAppointmentId());
        // The HN shown is the stored one, not a field of the response.
        binding.tvHnNo.setText(StoreData.with(this).getHnNo());
        binding.tvFullName.setText(model.getFullName());
        String date = ConvertDateManager.with(this).convertDateAdmission(model.getAdmissionDate());
        // The time is appended only when present, so a formatted date becomes that date plus "
        // 09:30"; a null or empty time leaves the date alone.
        if (model.getTime() != null && !model.getTime().equals("")) {
            date += " " + model.getTime();
        }
        binding.tvAdmissionDate.setText(date);
        binding.tvDoctorName.setText(model.getDoctor());
        binding.tvClinicName.setText(model.getClinic());
        // The clinic name fills both the clinic and location-name fields; the location field below
        // holds the address.
        binding.tvLocationName.setText(model.getClinic());
        binding.tvLocationAddress.setText(model.getLocation());
        binding.tvAge.setText(model.getAge());
        binding.tvSex.setText(model.getSex());
        binding.tvIdCardNo.setText(model.getIdCardNo());
        binding.tvMobileNo.setText(model.getMobileNo());
        binding.tvEmail.setText(model.getEmail());
        binding.tvTypeOfTreatment.setText(model.getTypeOfTreatment());
        binding.tvBehavioral.setText(model.getBehavioralInformation());
        binding.tvMoreDetail.setText(model.getMoreDetails());
        DBAdapter dbAdapter = new DBAdapter(this);
        // The reminder line is the label plus the entry DBAdapter finds for the detail's alert id;
        // the adapter is closed right after this single read.
        binding.tvReminderTime.setText(getString(R.string.lbl_reminder_th) + dbAdapter.getAlertAppointment(model.getAlertId()));
        dbAdapter.close();
        // The history button appears only once a detail has loaded.
        binding.btnCheckInHistory.setVisibility(View.VISIBLE);
        if (appointmentImage != null) {
            // Glide is given the application context rather than this activity.
            Glide.with(getApplicationContext()).load(appointmentImage).into(binding.imgAppointment);
        }
    }

    private void sendPostpone() {
        if (!hud.isShowing()) {
            hud.show();
        }
        // The form fields are sent as typed, in the order the BodySendPostpone constructor takes
        // them.
        BodySendPostpone body = new BodySendPostpone(appointmentId, hnNo, binding.edtDateFrom.getText().toString(),
                binding.edtDateTo.getText().toString(), binding.edtDescription.getText().toString(),
                binding.edtTel.getText().toString(), binding.edtEmail.getText().toString());
        new AppointmentConnectionManager(this, true).sendPostpone(body, new Callback() {
            @Override
            public void onResponse(Call call, Object response) {
                DAOSendPostpone result = (DAOSendPostpone) response;
                // On success the form and its opening button are hidden so the request cannot be
                // sent again from this screen; the message is shown either way, which also
                // dismisses the HUD.
                if (result.isStatus()) {
                    binding.llPostpone.setVisibility(View.GONE);
                    binding.btnPostpone.setVisibility(View.GONE);
                }
                showAlertMessage(result.getMessage());
            }
        });
    }

    private void loadCheckInHistory() {
        if (!hud.isShowing()) {
            hud.show();
        }
        BodyGetAnswerHistory body = new BodyGetAnswerHistory();
        // Only the appointment id is set on the request body.
        body.setAppointmentId(appointmentId);
        new AppointmentConnectionManager(this, true).callGetAnswerHistory(body, new Callback() {
            @Override
            public void onResponse(Call call, Object response) {
                DAOGetAnswerHistory result = (DAOGetAnswerHistory) response;
                if (!result.isStatus()) {
                    showAlertMessage(result.getMessage());
                    return;
                }
                // Each question becomes one line: question Fever with answer No gives "Fever: No",
                // and further answers follow on that line separated by spaces.
                StringBuilder history = new StringBuilder();
                for (CheckinVerifyQuestionBody question : result.getAnswerList()) {
                    history.append(question.getQuestionName()).append(":");
                    for (CheckinVerifyAnswerBody answer : question.getListAnswer()) {
                        history.append(" ").append(answer.getAnswerName());
                    }
                    history.append("\n");
                }
                // An empty answer list gives the not-found text; trim drops the final newline.
                showAlertMessage(history.length() == 0 ? getString(R.string.msg_data_not_found) : history.toString().trim());
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.btnPostpone) {
            // The postpone button toggles the form open and shut.
            binding.llPostpone.setVisibility(binding.llPostpone.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.btnConfirmPostpone) {
            sendPostpone();
        } else if (id == R.id.btnCheckInHistory) {
            loadCheckInHistory();
        }
    }

    /**
     * Every message path goes through here, so the HUD is dismissed before the dialog.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    /** The error paths the detail's calls share. */
    private abstract class Callback implements OnCallbackListener {
        /**
         * Body errors, a null error body and failures all show the network dialog; each call
         * supplies only onResponse.
         */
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
            // Server request errors show their own message instead.
            showAlertMessage(message);
        }

        @Override
        public void onFailure(Throwable t) {
            lossConnection();
        }

        @Override
        public void onTokenExpire(String message) {
            // Token expiry hides the HUD and shows the duplicate-login dialog with the message.
            hud.dismiss();
            new Utility(AppointmentDetailActivity.this).showDuplicateLoginDialog(message);
        }
    }
}
