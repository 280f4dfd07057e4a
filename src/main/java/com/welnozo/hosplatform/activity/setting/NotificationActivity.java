/*
 * Shows the user's notifications in a list and sends a tapped row to the screen for its kind. Each
 * onResume registers the broadcast receiver, sets up the RecyclerView and fetches the list for the
 * stored hn_no, so the list is rebuilt every time the user comes back to this screen. A successful
 * fetch replaces notificationDescModelList and builds a new NotificationAdapter. Its click
 * callback either deletes the row on the server, or marks the row read and starts the matching
 * activity. The shared progress HUD is shown before each request and dismissed on each callback
 * path, and the receiver registration in onResume is balanced by onPause.
 */
package com.welnozo.hosplatform.activity.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.appointment.AppointmentDetailActivity;
import com.welnozo.hosplatform.activity.appointment.IpdAppointmentDetailActivity;
import com.welnozo.hosplatform.activity.appointment.OpdAppointmentDetailActivity;
import com.welnozo.hosplatform.activity.common.WebSiteActivity;
import com.welnozo.hosplatform.activity.payment.PaymentActivity;
import com.welnozo.hosplatform.activity.queue.JourneySlipDetailActivity;
import com.welnozo.hosplatform.adapter.NotificationAdapter;
import com.welnozo.hosplatform.analytics.GAnalytic;
import com.welnozo.hosplatform.body.CancelNotificationBody;
import com.welnozo.hosplatform.databinding.ActivityNotificationAppointmentBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.model.NotificationDescModel;
import com.welnozo.hosplatform.model.NotificationResponse;
import com.welnozo.hosplatform.model.NotifyDescAppointmentModel;
import com.welnozo.hosplatform.model.NotifyDescPatientModel;
import com.welnozo.hosplatform.model.NotifyDescPaymentModel;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NotificationActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Screen name sent with both analytics events raised by the item click handler.
     */
    private static final String VIEW_NAME = "NotificationList";
    /**
     * One spinner shared by the list load and the delete request; each skips show when it is
     * already up.
     */
    private KProgressHUD hud;
    private ActivityNotificationAppointmentBinding binding;
    /**
     * Replaced whole by each successful fetch. deleteNotification reads the notification id from
     * it by adapter position, so it must hold the same rows the adapter shows.
     */
    private List<NotificationDescModel> notificationDescModelList = new ArrayList<>();

    private NotificationAdapter notificationAdapter;
    /**
     * Created once in onCreate and registered only between onResume and onPause, so an
     * OPEN_NEW_ACTIVITY broadcast opens HomeActivity only while this screen is in the foreground.
     */
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_appointment);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent i = new Intent(NotificationActivity.this, HomeActivity.class);
                startActivity(i);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    /**
     * Runs on every resume, not once: it reattaches the close listener and installs a fresh
     * LinearLayoutManager before each load.
     */
    private void initialEvent() {
        binding.imgClose.setOnClickListener(this);
        // The list's own bounds don't depend on its content, so RecyclerView need not resize
        // itself on inserts and removals such as the one in deleteNotification.
        binding.rvNotification.setHasFixedSize(true);
        binding.rvNotification.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNotification.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Fetches notifications for the hn_no saved in StoreData. A 200 replaces the list and rebuilds
     * the adapter, and a non-200 shows the server message. A null response or a transport failure
     * shows the network error dialog, while body and request errors only hide the spinner and
     * leave the previous list on screen.
     */
    private void loadNotificationList() {
        if (!hud.isShowing()) {
            hud.show();
        }
        StoreData storeData = new StoreData(this);
        String hnNo = storeData.getStringValue("hn_no");
        SystemConnectionManager systemConnectionManager = new SystemConnectionManager(this, true);
        systemConnectionManager.callGetNotificationList(hnNo, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    NotificationResponse notificationResponse = (NotificationResponse) response;
                    if (notificationResponse.getCode() == 200) {
                        notificationDescModelList = notificationResponse.getNotificationDescModelList();
                        // An empty list is set too, so no row of an earlier resume stays on screen.
                        if (notificationDescModelList.size() > 0){
                            hud.dismiss();
                            Gson gson = new Gson();
                            Log.e("NOTI",gson.toJson(notificationDescModelList));
                            setNotificationList(notificationDescModelList);
                        } else {
                            hud.dismiss();
                            setNotificationList(notificationDescModelList);
                        }

                    } else {
                        showAlertMessage(notificationResponse.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
                hud.dismiss();
            }

            @Override
            public void onBodyErrorIsNull() {
                hud.dismiss();
            }

            @Override
            public void onFailure(Throwable t) {
                lossConnection();
            }

            @Override
            public void onRequestError(String description) {
                hud.dismiss();
            }

            @Override
            public void onTokenExpire(String message) {
                // The server rejected the session, so the duplicate-login dialog with the server's
                // message is shown instead of a list.
                hud.dismiss();
                Utility utility = new Utility(NotificationActivity.this);
                utility.showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Shared failure path for both requests; it hides the spinner first so it does not stay up
     * behind the dialog.
     */
    private void lossConnection() {
        hud.dismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.networkErrorDialog();
    }

    /**
     * Used for non-200 codes and rejected deletions, and dismisses the spinner itself so callers
     * need not.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.alertWithMessageDialog(message);
    }

    /**
     * The parameter shadows the field: the click handler indexes this list by the clicked
     * position, while deleteNotification indexes the field. Both work only because
     * loadNotificationList passes the field's own list here.
     */
    private void setNotificationList(List<NotificationDescModel> notificationDescModelList) {
        notificationAdapter = new NotificationAdapter(notificationDescModelList, this, new NotificationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on the row's delete button removes the notification; any other tap opens
                // it, chosen by an exact match on the notifyType string.
                if (view.getId() == R.id.btnDelete) {
                    deleteNotification(position);
                } else {
                    if (notificationDescModelList.get(position).getNotifyType().equals("Appointment")) {
                        int notificationId = notificationDescModelList.get(position).getNotiId();
                        NotifyDescAppointmentModel notifyDescAppointmentModel = notificationDescModelList.get(position).getNotifyDescAppointment();
                        String appointmentId = notifyDescAppointmentModel.getAppointmentId();
                        String activityName = notifyDescAppointmentModel.getActivityName();
                        String typeOfAppointment = notifyDescAppointmentModel.getTypeOfAppointment();
                        String appointmentImage = notifyDescAppointmentModel.getAppointmentImage();
                        String appointmentTypeCode = notifyDescAppointmentModel.getAppointmentTypeCode();

                        GAnalytic analytic = new GAnalytic(NotificationActivity.this);
                        analytic.sendAnalyticWithUserId(VIEW_NAME, "035", "AppointmentNo|" + appointmentId);

                        // Every branch below marks the row read and refreshes it first, even those
                        // that end without opening a screen (a Payment whose status is not
                        // success, a Patient with an empty URL).
                        notificationDescModelList.get(position).setRead(true);
                        notificationAdapter.readUpdate(position);
                        // typeOfAppointment picks the detail screen: IPD (ParamConstants.TOA_IPD), OPD,
                        // or for any other type the appointment detail, which is given the type code.
                        if ("IPD".equals(typeOfAppointment)) {
                            toIpdAppointmentDetail(appointmentId, activityName, notificationId, appointmentImage);
                        } else if ("OPD".equals(typeOfAppointment)) {
                            toOpdAppointmentDetail(appointmentId, activityName, notificationId,appointmentImage);
                        } else {
                            toAppointmentDetail(appointmentId, activityName, notificationId, appointmentImage, appointmentTypeCode);
                        }

                    } else if (notificationDescModelList.get(position).getNotifyType().equals("Void")) {
                        int notificationId = notificationDescModelList.get(position).getNotiId();
                        // The id is an int here but a String in the Payment branch; for example
                        // 1523 becomes "1523", so both branches use the same LogPaymentID extra.
                        String logPaymentId = String.valueOf(notificationDescModelList.get(position).getNotifyDescVoidPaymentModel().getLogPaymentID());
                        notificationDescModelList.get(position).setRead(true);
                        notificationAdapter.readUpdate(position);
                        toViewReceipt(logPaymentId, notificationId);
                    } else if (notificationDescModelList.get(position).getNotifyType().equals("Payment")) {
                        int notificationId = notificationDescModelList.get(position).getNotiId();
                        NotifyDescPaymentModel notifyDescPaymentModel = notificationDescModelList.get(position).getNotifyDescPayment();
                        String logPaymentId = notifyDescPaymentModel.getLogPaymentId();
                        notificationDescModelList.get(position).setRead(true);
                        notificationAdapter.readUpdate(position);
                        // matches needs the whole status to match, so only exactly "success" opens
                        // the receipt; "Success" or "success_pending" just leaves the row marked
                        // read.
                        if (notifyDescPaymentModel.getStatus() != null) {
                            if (notifyDescPaymentModel.getStatus().matches("success")) {
                                toViewReceipt(logPaymentId, notificationId);
                            }
                        }
                    } else if (notificationDescModelList.get(position).getNotifyType().equals("ReceivePayment")) {
                        int notificationId = notificationDescModelList.get(position).getNotiId();
                        notificationDescModelList.get(position).setRead(true);
                        notificationAdapter.readUpdate(position);
                        // Opens the payment screen on its left tab with no LogPaymentID, unlike
                        // toViewReceipt.
                        Intent intent = new Intent(NotificationActivity.this, PaymentActivity.class);
                        intent.putExtra("NOTIFICATION_ID", notificationId);
                        intent.putExtra("TAB", "left");
                        startActivity(intent);
                    } else if (notificationDescModelList.get(position).getNotifyType().equals("Patient")) {
                        int notificationId = notificationDescModelList.get(position).getNotiId();
                        NotifyDescPatientModel notifyDescPatientModel = notificationDescModelList.get(position).getNotifyDescPatientModel();
                        notificationDescModelList.get(position).setRead(true);
                        notificationAdapter.readUpdate(position);
                        // An empty URL opens nothing; the row was still marked read above.
                        if (!notifyDescPatientModel.getNotificationWebUrl().isEmpty()) {
                            // LINE links open externally, everything else in the in-app web view
                            if (notifyDescPatientModel.getNotificationWebUrl().contains("//line.me")) {
                                String openLink = notifyDescPatientModel.getNotificationWebUrl();
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(openLink));
                                startActivity(browserIntent);
                            } else {
                                Intent intent = new Intent(NotificationActivity.this, WebSiteActivity.class);
                                intent.putExtra("NAME", "Siriraj Connect");
                                intent.putExtra("LINK", notifyDescPatientModel.getNotificationWebUrl());
                                startActivity(intent);
                            }
                        }
                    } else {
                        // Any notifyType not matched above is handled as a queue notification,
                        // with the queue id read from getNotifyDescQueue.
                        int notificationId = notificationDescModelList.get(position).getNotiId();
                        int queueId = notificationDescModelList.get(position).getNotifyDescQueue().getId();

                        GAnalytic analytic = new GAnalytic(NotificationActivity.this);
                        // Same event code as the appointment branch, with 0 as the appointment
                        // number because a queue row has none.
                        analytic.sendAnalyticWithUserId(VIEW_NAME, "035", "AppointmentNo|" + "0");

                        notificationDescModelList.get(position).setRead(true);
                        notificationAdapter.readUpdate(position);

                        toJourneySlipDetail(notificationId, queueId);
                    }
                }

            }
        });
        binding.rvNotification.setAdapter(notificationAdapter);
    }

    /**
     * Opens the journey slip, passing both ids as int extras.
     */
    private void toJourneySlipDetail(int notificationId, int queueId) {
        Intent intent = new Intent(this, JourneySlipDetailActivity.class);
        intent.putExtra("NOTIFICATION_ID", notificationId);
        intent.putExtra("QUEUE_ID", queueId);
        startActivity(intent);
    }

    /**
     * position is final and used after the asynchronous call returns, so it means the row that was
     * tapped when the request went out. The row is removed only when the code is 200 and status is
     * true; any other result shows the server message and keeps the row.
     */
    private void deleteNotification(final int position) {
        if (!hud.isShowing()) {
            hud.show();
        }
        int notificationId = notificationDescModelList.get(position).getNotiId();
        CancelNotificationBody body = new CancelNotificationBody(notificationId);
        SystemConnectionManager systemConnectionManager = new SystemConnectionManager(this, true);
        systemConnectionManager.callCancelNotification(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    hud.dismiss();
                    BasicResponse basicResponse = (BasicResponse) response;
                    if (basicResponse.getCode() == 200) {
                        if (basicResponse.isStatus()) {
                            notificationAdapter.notificationDescModelList.remove(position);
                            notificationAdapter.notifyItemRemoved(position);
                            // Rebinds rows from the removed position onward so their click
                            // positions shift down by one; after deleting row 1 of 5, the old row
                            // 2 now reports position 1.
                            notificationAdapter.notifyItemRangeChanged(position, notificationAdapter.getItemCount());
                        } else {
                            showAlertMessage(basicResponse.getMessage());
                        }
                    } else {
                        showAlertMessage(basicResponse.getMessage());
                    }
                } else {
                    lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
                // Unlike the list load, body errors during a delete show the network error dialog
                // instead of only hiding the spinner.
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
            public void onRequestError(String description) {
                // The request error's description becomes the alert text, and that alert also
                // dismisses the spinner.
                showAlertMessage(description);
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                Utility utility = new Utility(NotificationActivity.this);
                utility.showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * All three detail launchers share the APPOINTMENT_ID, NOTIFICATION_ID, APPOINTMENT_TITLE and
     * APPOINTMENT_IMAGE extras, the title taken from the activity name; only this generic one also
     * passes the appointment type code.
     */
    private void toAppointmentDetail(String appointmentId, String appointmentTitle, int notificationId, String appointmentImage, String appointmentTypeCode) {
        Intent intent = new Intent(this, AppointmentDetailActivity.class);
        intent.putExtra("APPOINTMENT_ID", appointmentId);
        intent.putExtra("NOTIFICATION_ID", notificationId);
        intent.putExtra("APPOINTMENT_TITLE", appointmentTitle);
        intent.putExtra("APPOINTMENT_IMAGE", appointmentImage);
        intent.putExtra("APPOINTMENT_TYPE_CODE", appointmentTypeCode);
        startActivity(intent);
    }

    private void toOpdAppointmentDetail(String appointmentId, String appointmentTitle, int notificationId, String appointmentImage) {
        Intent intent = new Intent(this, OpdAppointmentDetailActivity.class);
        intent.putExtra("APPOINTMENT_ID", appointmentId);
        intent.putExtra("NOTIFICATION_ID", notificationId);
        intent.putExtra("APPOINTMENT_TITLE", appointmentTitle);
        intent.putExtra("APPOINTMENT_IMAGE", appointmentImage);
        startActivity(intent);
    }

    private void toIpdAppointmentDetail(String appointmentId, String appointmentTitle, int notificationId, String appointmentImage) {
        Intent intent = new Intent(this, IpdAppointmentDetailActivity.class);
        intent.putExtra("APPOINTMENT_ID", appointmentId);
        intent.putExtra("NOTIFICATION_ID", notificationId);
        intent.putExtra("APPOINTMENT_TITLE", appointmentTitle);
        intent.putExtra("APPOINTMENT_IMAGE", appointmentImage);
        startActivity(intent);
    }

    /**
     * Shared by the Void and Payment branches; the receipt is picked by the string LogPaymentID
     * extra.
     */
    private void toViewReceipt(String logPaymentId, int notificationId) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("LogPaymentID", logPaymentId);
        intent.putExtra("NOTIFICATION_ID", notificationId);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Only the close icon uses this listener; it finishes the screen and returns to the one
        // that started it.
        if (view.getId() == R.id.imgClose) {
            finish();
        }
    }

    private void setViewValue() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregisterReceiver in onPause; if either call is dropped, the receiver leaks
        // or unregistering it throws IllegalArgumentException.
        registerReceiver(mReceiver, mIntentFilter);
        setViewValue();
        initialEvent();
        // Loading on every resume keeps the list current with the server each time the user
        // returns here.
        loadNotificationList();

    }

    @Override
    protected void onPause() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
