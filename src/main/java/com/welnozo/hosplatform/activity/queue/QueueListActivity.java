/*
 * Lists the queue entries for the stored "hn_no" value and opens JourneySlipDetailActivity for the
 * entry tapped. Each onResume cancels any running countdown, resets the refresh button and reloads
 * the list. A successful response replaces the list, rebuilds the adapter and starts a countdown
 * from the server-supplied seconds. As on the detail screen, checkTime is shared between the timer
 * and onClick, so refresh only reloads after the countdown has finished.
 */
package com.welnozo.hosplatform.activity.queue;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.adapter.QueueAdapter;
import com.welnozo.hosplatform.analytics.GAnalytic;
import com.welnozo.hosplatform.body.QueueListBody;
import com.welnozo.hosplatform.databinding.ActivityQueueListBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.QueueListResponse;
import com.welnozo.hosplatform.model.QueueModel;
import com.welnozo.hosplatform.service.QueueConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QueueListActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Screen name sent with the analytics event when an entry is tapped.
     */
    private static final String VIEW_NAME = "QueueList";
    private ActivityQueueListBinding binding;
    private KProgressHUD hud;
    private QueueAdapter queueAdapter;
    /**
     * Replaced wholesale by each successful response. The adapter and the item-click handler both
     * read it by position.
     */
    private List<QueueModel> queueModelList = new ArrayList<>();
    private CountDownTimer countDownTimer;
    private boolean checkTime = false;
    private int countdownTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_queue_list);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        // No request is made here; onResume, which follows onCreate, makes the first load.
        initialEvent();
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.rvQueue.setHasFixedSize(true);
        binding.rvQueue.setLayoutManager(new LinearLayoutManager(this));
        binding.btnRequestQList.setOnClickListener(this);
    }

    /**
     * The spinner is shown only if it is not already up. Every callback dismisses it, either
     * directly or through lossConnection or showAlertMessage.
     */
    private void loadQueueList() {
        if (!hud.isShowing()) {
            hud.show();
        }

        StoreData storeData = new StoreData(this);
        String hnNo = storeData.getStringValue("hn_no");
        QueueListBody queueListBody = new QueueListBody(hnNo);
        QueueConnectionManager queueConnectionManager = new QueueConnectionManager(this, true);
        queueConnectionManager.callGetQueueList(queueListBody, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                if (response != null) {
                    QueueListResponse queueListResponse = (QueueListResponse) response;
                    // Only code 200 counts as success. The countdown arrives as a string, so "30"
                    // allows a refresh after 30 seconds, and a non-numeric value makes parseInt
                    // throw NumberFormatException.
                    if (queueListResponse.getCode() == 200) {
                        queueModelList = queueListResponse.getQueueModelList();
                        countdownTime = Integer.parseInt(queueListResponse.getCountdownTime());
                        pullQCountdown();
                        setQueueList();
                    } else {
                        showAlertMessage(queueListResponse.getMessage());
                    }
                } else {
                    // A null body goes to the generic network-error dialog, as onBodyErrorIsNull
                    // does.
                    lossConnection();
                }

            }

            @Override
            public void onBodyError(ResponseBody error) {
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
            public void onTokenExpire(final String message) {
                hud.dismiss();
                new Utility(QueueListActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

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
     * Builds a new adapter over the current list on each call. The click handler looks up the
     * entry by position at tap time, so it reads whatever list the field holds then.
     */
    private void setQueueList() {
        queueAdapter = new QueueAdapter(queueModelList, this, new QueueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Logs event "036" with the queue ID, then opens the detail screen with
                // notification ID 0.
                new GAnalytic(QueueListActivity.this).sendAnalyticWithUserId(VIEW_NAME, "036", "QueueID|" + queueModelList.get(position).getId());
                Intent intent = new Intent(QueueListActivity.this, JourneySlipDetailActivity.class);
                intent.putExtra("NOTIFICATION_ID", 0);
                intent.putExtra("QUEUE_ID", queueModelList.get(position).getId());
                startActivity(intent);
            }
        });

        binding.rvQueue.setAdapter(queueAdapter);
    }

    private void pullQCountdown() {
        // Kept in a field so onResume and onDestroy can cancel it. Converts seconds to milliseconds, so 10 gives
        // 10000 ms.
        countDownTimer = new CountDownTimer(countdownTime * 1000, 1000) {
            // Every tick keeps the button grey and checkTime false; only onFinish re-enables
            // refresh.
            public void onTick(long millis) {
                binding.btnRequestQList.setBackground(getResources().getDrawable(R.drawable.btn_q_corner_grey));
                checkTime = false;
            }

            public void onFinish() {
                binding.btnRequestQList.setBackground(getResources().getDrawable(R.drawable.btn_q_corner));
                checkTime = true;
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            // loadQueueList is asynchronous, so the setQueueList call after it rebuilds the
            // adapter over the list held before the new response. The response handler rebuilds it
            // again once data arrives.
            case R.id.btnRequestQList:
                if (checkTime) {
                    loadQueueList();
                    setQueueList();
                }

        }
    }

    /**
     * Runs on first show and on return from the detail screen, so the list is reloaded each time.
     * The old timer is cancelled first so its callbacks cannot recolour the button under the new
     * countdown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.tvTimeReminding.setText("");
        binding.btnRequestQList.setBackgroundColor(getResources().getColor(R.color.bg_accept_off));
        loadQueueList();
        setQueueList();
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
