/*
 * Shows the detail of one queue entry, fetched from the server using the stored "hn_no" value and
 * the queue and notification IDs from the launching intent. onCreate reads the extras, wires the
 * click handlers and makes the first request. A successful response fills the slip views through
 * setViewValue and starts a countdown; when it ends, the refresh button is re-enabled. The
 * checkTime flag is shared between the timer and onClick, so refresh clicks do nothing until the
 * server-supplied countdown has run out. The info icon opens QueueInfoActivity with the entry's
 * extra text.
 */
package com.welnozo.hosplatform.activity.queue;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.body.QueueDetailBody;
import com.welnozo.hosplatform.databinding.ActivityJourneySlipDetailBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.QueueDetailModel;
import com.welnozo.hosplatform.model.QueueDetailResponse;
import com.welnozo.hosplatform.service.QueueConnectionManager;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class JourneySlipDetailActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityJourneySlipDetailBinding binding;
    private KProgressHUD hud;
    /**
     * Starts false and becomes true only in the countdown's onFinish. Refresh clicks are therefore
     * ignored before the first response and while a countdown runs.
     */
    private boolean checkTime = false;
    private QueueDetailModel queueDetailModel;
    /**
     * countdownTime holds seconds parsed from the response. mNotiId and mQueueId come from the
     * intent and are sent with every detail request.
     */
    private int countdownTime = 0, mNotiId, mQueueId;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journey_slip_detail);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Must run before loadQueueDetail, which builds its request body from the two IDs read
        // here.
        getExtras();
        initialEvent();
        loadQueueDetail();
    }

    /**
     * Both extras are read with getInt, so a missing key yields 0. QueueListActivity launches this
     * screen with NOTIFICATION_ID set to 0.
     */
    private void getExtras() {
        Bundle b = getIntent().getExtras();
        mNotiId = b.getInt("NOTIFICATION_ID");
        mQueueId = b.getInt("QUEUE_ID");

    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.imgQueueInfo.setOnClickListener(this);
        binding.btnRequestQDetail.setOnClickListener(this);
    }

    /**
     * The spinner is shown only if it is not already up. Each call builds a new request body and
     * connection manager. Every callback dismisses the spinner, either directly or through
     * lossConnection or showAlertMessage.
     */
    private void loadQueueDetail() {
        if (!hud.isShowing()) {
            hud.show();
        }

        StoreData storeData = new StoreData(this);
        String hnNo = storeData.getStringValue("hn_no");
        QueueDetailBody queueDetailBody = new QueueDetailBody(hnNo, mQueueId, mNotiId);
        QueueConnectionManager queueConnectionManager = new QueueConnectionManager(this, true);
        queueConnectionManager.callGetQueueDetail(queueDetailBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                if (response != null) {
                    QueueDetailResponse queueDetailResponse = (QueueDetailResponse) response;
                    // Only code 200 counts as success; any other code shows the server's message.
                    // The countdown arrives as a string, so "30" gives 30 seconds, and a
                    // non-numeric value makes parseInt throw NumberFormatException.
                    if (queueDetailResponse.getCode() == 200) {
                        queueDetailModel = queueDetailResponse.getQueueDetailModel();
                        countdownTime = Integer.parseInt(queueDetailResponse.getCountdownTime());
                        pullQCountdown();
                        setViewValue(queueDetailModel);
                    } else {
                        showAlertMessage(queueDetailResponse.getMessage());
                    }
                } else {
                    // A response with a null body goes to the generic network-error dialog rather
                    // than to a message dialog.
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody error) {
                // Shows the same fixed message string that onFailure uses, ignoring the error
                // body's content.
                showAlertMessage("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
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
                showAlertMessage("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }

            @Override
            public void onTokenExpire(String message) {
                // Token expiry skips the alert dialog and hands the message to Utility's
                // duplicate-login dialog instead.
                hud.dismiss();
                new Utility(JourneySlipDetailActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Shared by onResponse with a null body and by onBodyErrorIsNull.
     */
    private void lossConnection() {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.networkErrorDialog();
    }

    private void showAlertMessage(String message) {
        hud.dismiss();
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.alertWithMessageDialog(message);
    }

    /**
     * Fills the slip from the model and picks text colours by urgency. It runs on each successful
     * load, so a refresh overwrites every field.
     */
    private void setViewValue(QueueDetailModel model) {
        binding.containerSlip.setVisibility(View.VISIBLE);
        binding.tvTitleQueue.setText(model.getQueueSystem());
        // Blank or whitespace-only current-queue text shows "-"; otherwise the trimmed value is
        // shown.
        if (!model.getCurrentQueue().trim().isEmpty()) {
            binding.tvCurrentQueueNo.setText(model.getCurrentQueue().trim());
        } else {
            binding.tvCurrentQueueNo.setText("-");
        }

        if (!model.getTime().trim().isEmpty()) {
            binding.tvQueueNo.setText(model.getTime());
        } else {
            binding.tvQueueNo.setText("-");
        }

        // Both branches print the number, so 5 shows "5" and 0 shows "0".
        if (model.getAmountQueueForWaiting() != 0) {
            binding.tvWaiting.setText("" + model.getAmountQueueForWaiting());
        } else {
            binding.tvWaiting.setText("0");
        }

        // The location row and marker are made visible in both branches. A non-empty POI id also
        // switches the row to a green background with white text.
        if (model.getPoiId().equals("")) {
            binding.llQueueLocation.setVisibility(View.VISIBLE);
            binding.rlMarker.setVisibility(View.VISIBLE);
        } else {
            binding.llQueueLocation.setVisibility(View.VISIBLE);
            model.getPoiId();

            binding.llQueueLocation.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_green_service_location));
            binding.tvLocation.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.rlMarker.setVisibility(View.VISIBLE);
            binding.tvLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        binding.tvLocation.setText(model.getLocation());
        binding.tvTimeRegister.setText(getResources().getString(R.string.lbl_time_start_th)+" " + ConvertDateManager.with(this).convertDateQueueDetail(model.getCreateDate()));
        binding.tvSlipMessage.setText(model.getRemark());
        binding.tvTitleHome1.setText(model.getQueueName());
        binding.tvDoctorName.setText(model.getDoctorName());
        binding.imgQueueInfo.setVisibility(View.GONE);
        // The info icon is hidden first and shown only when the extra text is non-null and
        // non-empty; toQueueInfo passes that text on.
        if (model.getMoreInfo() != null && !model.getMoreInfo().equals("")) {
            binding.imgQueueInfo.setVisibility(View.VISIBLE);
        }

        // Red takes precedence over the warning colour. An urgent entry, or one with 3 or fewer
        // waiting (for example 3), turns labels and values red. With 4 waiting and the warning
        // flag set, only the values turn yellow; otherwise they are black. Queue systems Q02 and
        // Q03 also show the communicate-service text in the red case.
        if (model.isUrgent() || model.getAmountQueueForWaiting() <= 3) {
            binding.lblQueueNo.setTextColor(ContextCompat.getColor(this, R.color.font_red));
            binding.tvQueueNo.setTextColor(ContextCompat.getColor(this, R.color.font_red));
            binding.lblCurrentQueueNo.setTextColor(ContextCompat.getColor(this, R.color.font_red));
            binding.tvCurrentQueueNo.setTextColor(ContextCompat.getColor(this, R.color.font_red));
            binding.lblWaiting.setTextColor(ContextCompat.getColor(this, R.color.font_red));
            binding.tvWaiting.setTextColor(ContextCompat.getColor(this, R.color.font_red));
            if (model.getQueueSystem().equals("Q02") || model.getQueueSystem().equals("Q03")) {
                binding.tvCommunicateService.setVisibility(View.VISIBLE);
            } else {
                binding.tvCommunicateService.setVisibility(View.GONE);
            }
        } else {
            if (model.isWarning()) {
                binding.tvQueueNo.setTextColor(ContextCompat.getColor(this, R.color.font_yellow));
                binding.tvCurrentQueueNo.setTextColor(ContextCompat.getColor(this, R.color.font_yellow));
                binding.tvWaiting.setTextColor(ContextCompat.getColor(this, R.color.font_yellow));
            } else {
                binding.tvQueueNo.setTextColor(ContextCompat.getColor(this, R.color.black));
                binding.tvCurrentQueueNo.setTextColor(ContextCompat.getColor(this, R.color.black));
                binding.tvWaiting.setTextColor(ContextCompat.getColor(this, R.color.black));
            }
        }

        // The formatted date is split on whitespace, and its fourth and fifth tokens are shown
        // after the last-update label. When the update date is empty, the create date is formatted
        // and used instead.
        String[] updateDate = ConvertDateManager.with(this).convertDateQueueDetail(model.getUpdateDate()).split("\\s+");
        if (!model.getUpdateDate().isEmpty()){
            binding.tvLastUpdate.setText(String.format("%s %s %s", getResources().getString(R.string.tv_last_update), updateDate[3], updateDate[4]));
        }else{
            String[] createDate = ConvertDateManager.with(this).convertDateQueueDetail(model.getCreateDate()).split("\\s+");
            binding.tvLastUpdate.setText(String.format("%s %s %s", getResources().getString(R.string.tv_last_update), createDate[3], createDate[4]));
        }
    }

    /**
     * Ticks once a second. Each tick keeps the button grey and checkTime false; onFinish restores
     * the normal background and sets checkTime true, allowing one refresh.
     */
    private void pullQCountdown() {
        Log.e("QQQ", "countdownTime : " + countdownTime);
        countDownTimer = new CountDownTimer(countdownTime * 1000, 1000) {
            public void onTick(long millis) {
                Log.e("QQQ", "onTick : " + millis);
                binding.btnRequestQDetail.setBackground(getResources().getDrawable(R.drawable.btn_q_corner_grey));
                checkTime = false;
            }


            public void onFinish() {
                Log.e("QQQ", "onFinish : -");
                binding.btnRequestQDetail.setBackground(getResources().getDrawable(R.drawable.btn_q_corner));
                checkTime = true;
            }
        }.start();
    }

    /**
     * Reads queueDetailModel from the last successful load; the icon only becomes visible after
     * setViewValue has run.
     */
    private void toQueueInfo() {
        Intent intent = new Intent(this, QueueInfoActivity.class);
        intent.putExtra("MORE_INFO", queueDetailModel.getMoreInfo());
        startActivity(intent);

    }

    @Override
    public void onClick(View v) {
        // Refresh goes through loadQueueDetail only once checkTime is true; a successful reload
        // then starts a new countdown.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgQueueInfo:
                toQueueInfo();
                break;
            case R.id.btnRequestQDetail:
                if (checkTime) {
                    loadQueueDetail();
                }
                break;
        }
    }

    /**
     * Cancels the timer so its callbacks stop touching the views after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
