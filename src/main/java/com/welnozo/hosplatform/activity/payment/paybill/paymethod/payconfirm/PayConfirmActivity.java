/*
 * Shows a summary of the payment about to be made and routes the confirm button to the screen or
 * external app for the chosen method type. The summary comes once from the intent extras and
 * stored user data. The payment config is fetched on every resume and must arrive through
 * getPaymentConfigSuccess before confirm can go on. Confirm checks the config and then opens the
 * QR screen or the card gateway screen, or asks the presenter for a deep link. When the link
 * arrives, the activity stack is reset to HomeActivity and an external app or store page is
 * opened. Network failures show a dialog whose OK button fetches the config again.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.payconfirm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentQR;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentConfig;
import com.welnozo.hosplatform.activity.payment.paybill.ObjDetail;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.paygateway.PaymentGatewayActivity;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.payqr.PaymentQRActivity;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.ObjHoldVerifyData;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;
import com.welnozo.hosplatform.analytics.GAnalytic;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PayConfirmActivity extends AppCompatActivity implements PayConfirmConstructor.View {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_hn_no)
    TextView tvHnNo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ref)
    TextView tvRef;
    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.img_back)
    ImageView imgBack;

    private GAnalytic gAnalytic;
    private static final String VIEW_NAME = "PaymentConfirm";
    private ScbAlert scbAlert;
    private String heading;
    /**
     * Overwritten from the "type" extra in onCreate, then lowercased at confirm time to choose the
     * route.
     */
    String type = "";

    KProgressHUD hud;
    private ObjHoldVerifyData objHoldVerifyData;
    private ObjDetail objDetail;
    private PayConfirmConstructor.PayConfirmPresenter presenter;
    /**
     * Stays null until the first config success, and confirmIntent treats null as a network error.
     */
    private DAOPaymentConfig daoPaymentConfig = null;
    //Broadcast
    private IntentFilter mIntentFilter;
    private BroadcastReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_method);
        ButterKnife.bind(this);

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }

        gAnalytic = new GAnalytic(this);
        presenter = new PayConfirmPresenter(this);

        // Created once and shared by the config request and the deep-link request.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        heading = intent.getStringExtra("heading");
        objHoldVerifyData = (ObjHoldVerifyData) getIntent().getSerializableExtra("objVerify");

        // Confirm gets a listener only for a non-empty type, so with an empty type the button does
        // nothing.
        if (!type.equals("")) {
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmIntent();
                }
            });
        }

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gAnalytic.sendAnalyticCR2WithUserId("050", VIEW_NAME, "");
                finish();
            }
        });

        // Runs only in onCreate, so the summary is not refreshed on resume, but the config is
        // fetched again each time.
        loadContent();

        //BR push
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent intent1 = new Intent(PayConfirmActivity.this, HomeActivity.class);
                startActivity(intent1);

            }

        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    public void loadContent() {

        // Date
        String date;
        Calendar cal = Calendar.getInstance();
        Date currentLocalTime = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        // you can get seconds by adding  "...:ss" to it

        date = dateFormat.format(currentLocalTime);
        // Today's date is formatted as MM/dd/yyyy first because that is the string Utility's
        // converter is given.
        tvDate.setText(new Utility(this).convertDateHalfMonthTH2(date));

        tvRef.setText(objHoldVerifyData.getVerifyRefId());
        tvHnNo.setText(StoreData.with(this).getHnNo());
        tvName.setText(StoreData.with(this).getFullName());
        // The total arrives as a string and is parsed to a double before formatting. For example,
        // "1500.5" becomes 1500.5. A non-numeric string throws here.
        tvSumPrice.setText(new PaymentUtility(this).setDecimalFormat(Double.parseDouble(objHoldVerifyData.getTotalAmount())));
        tvPayMethod.setText(heading);
    }

    public void confirmIntent() {
        // Confirm goes on only with a loaded config whose code is 200. Otherwise the retry dialog
        // is shown.
        if (daoPaymentConfig != null && daoPaymentConfig.getCode() == 200) {

            // Both getPayBySCB and getCloseShift must be true. For example, code 200 with payBySCB
            // true and closeShift false logs "049" with "status:fail" and shows the config's
            // message.
            if (daoPaymentConfig.getPayBySCB()) {
                if (daoPaymentConfig.getCloseShift()) {
                    gAnalytic.sendAnalyticCR2WithUserId("049", VIEW_NAME, "status:success");

                    // The lowercased type is used as a regular expression against each literal. A
                    // type matching none of the three logs success but opens nothing.
                    if ("qr".matches(type.toLowerCase())) {
                        Intent intent_qr = new Intent(PayConfirmActivity.this, PaymentQRActivity.class);
                        // The QR screen gets only the log payment id, wrapped in an ObjDetail, and
                        // this screen finishes so back does not return to it.
                        intent_qr.putExtra("detail", new ObjDetail(objHoldVerifyData.getLogPaymentId()));
                        startActivity(intent_qr);
                        finish();

                    } else if ("creditcard".matches(type.toLowerCase())) {
                        Intent intent_gateway = new Intent(PayConfirmActivity.this, PaymentGatewayActivity.class);
                        intent_gateway.putExtra("objVerify", objHoldVerifyData);
                        startActivity(intent_gateway);
                        finish();

                    } else if ("scbeasy".matches(type.toLowerCase())) {
                        // The spinner is shown after the request starts. Either the success
                        // callback or an error callback dismisses it.
                        presenter.getPaymentQRForSCBEasy(this, objHoldVerifyData.getLogPaymentId());
                        hud.show();
                    }
                } else {
                    gAnalytic.sendAnalyticCR2WithUserId("049", VIEW_NAME, "status:fail");
                    ScbAlert alert = new ScbAlert(this);
                    alert.alertWithMessageDialog(daoPaymentConfig.getMessage());
                }
            } else {
                gAnalytic.sendAnalyticCR2WithUserId("049", VIEW_NAME, "status:fail");
                ScbAlert alert = new ScbAlert(this);
                alert.alertWithMessageDialog(daoPaymentConfig.getMessage());
            }
        } else {
            showNetworkError();
        }
    }

    @Override
    public void getPaymentQRForSCBEasySuccess(DAOGetPaymentQR daoGetPaymentQR) {
        // The stored value is JSON whose "android" field is itself a JSON string, so it is parsed
        // twice to reach "android_link". If either parse fails, the link stays "".
        String payByScbLinkJson = StoreData.with(this).getPayByScbLink();
        String android_link = "";
        try {
            JSONObject jsonObject = new JSONObject(payByScbLinkJson);
            String android = jsonObject.getString("android");
            JSONObject jsonObject2 = new JSONObject(android);
            android_link = jsonObject2.getString("android_link");
        } catch (JSONException e) {
        }

        dialogDismiss();
        Uri webpage;
        // The deep link from the response is used only when the target package has a launch
        // intent.
        webpage = Uri.parse(daoGetPaymentQR.getScbEasyDeeplink());
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.welnozo.phone");

        // null when the banking app is not installed; fall back to the store link
        if (launchIntent != null) {
            // The stack is reset to HomeActivity before the external app starts, so leaving that
            // app returns to home rather than to this screen.
            finishAndBackToHome();
            launchIntent.setAction(Intent.ACTION_VIEW);
            launchIntent.setData(webpage);
            startActivity(launchIntent);

        } else {
            finishAndBackToHome();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This is the store link parsed above, or "" if the stored JSON could not be read.
            intent.setData(Uri.parse(android_link));
            startActivity(intent);
        }
    }

    @Override
    public void getPaymentConfigSuccess(DAOPaymentConfig daoPaymentConfig) {
        // Only stores the config. Nothing is routed until the user presses confirm.
        this.daoPaymentConfig = daoPaymentConfig;
        dialogDismiss();
    }

    @Override
    public void lossConnection() {
        dialogDismiss();
        // Network-style failures from either request show the retry dialog, which fetches the
        // config again.
        showNetworkError();
    }

    @Override
    public void showAlertMessage(String message) {
        dialogDismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.alertWithMessageDialog(message);
    }

    @Override
    public void tokenExpire(String message) {
        dialogDismiss();
        Utility utility = new Utility(this);
        utility.showDuplicateLoginDialog(message);
    }

    public void dialogDismiss() {
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    @Override
    public void setPresenter(PayConfirmConstructor.PayConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mReceiver, mIntentFilter);
        loadDataPresenter();
    }

    /**
     * OK calls loadDataPresenter, so the user can retry after a config failure without leaving the
     * screen.
     */
    private void showNetworkError() {
        ScbAlert alert = new ScbAlert(PayConfirmActivity.this);
        alert.networkErrorDialog();
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                loadDataPresenter();
            }
        });
    }

    public void loadDataPresenter() {
        // Called from onResume and from the retry dialog. The spinner stays up until a config
        // callback dismisses it.
        presenter.getPaymentConfig(this);
        hud.show();
    }

    public void finishAndBackToHome() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity. HomeActivity is then started fresh.
        ActivityCompat.finishAffinity(this); //finish all activity
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    protected void onPause() {
        // The receiver is unregistered before super and kept, so onResume registers it again.
        if(mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
