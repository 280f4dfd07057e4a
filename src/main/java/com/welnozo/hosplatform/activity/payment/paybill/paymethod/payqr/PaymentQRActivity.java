/*
 * Shows a bill's payment QR code and lets the user save it to the device. onCreate reads the
 * ObjDetail passed as the "detail" extra, asks the presenter for the QR by its id and shows a
 * spinner. The presenter answers through the View callbacks: they fill the labels, reveal the save
 * row and dismiss the spinner, or they show an alert, a network error with retry, or the
 * duplicate-login dialog. Saving checks storage permissions first, and a later permission result
 * is routed through EasyPermissions to the granted and denied callbacks. The back key, the back
 * arrow and the "OPEN_NEW_ACTIVITY" broadcast all lead to HomeActivity.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.payqr;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentQR;
import com.welnozo.hosplatform.activity.payment.paybill.ObjDetail;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;
import com.welnozo.hosplatform.analytics.GAnalytic;
import com.welnozo.hosplatform.util.Bitmap2Gallery;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.Utility;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class PaymentQRActivity extends AppCompatActivity implements PaymentQRConstructor.View, EasyPermissions.PermissionCallbacks {

    /**
     * Screen name sent with every analytics event from this activity.
     */
    private static final String VIEW_NAME = "PaymentQR";
    /**
     * Folder given to PaymentUtility.saveFileToPhone when saving after a permission grant; the
     * already-granted path in checkPermission uses Bitmap2Gallery instead.
     */
    private static String FOLDER_NAME = "Mor-Or Care+ QR";

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_name_th)
    TextView tvNameTh;
    @BindView(R.id.tv_name_eng)
    TextView tvNameEng;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_amount_type)
    TextView tvAmountType;
    @BindView(R.id.btn_save_qr)
    Button btnSaveQr;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_save)
    LinearLayout llSave;

    /**
     * The receiver and filter are built once in onCreate but are registered only between onResume
     * and onPause.
     */
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;
    /**
     * Spinner shown while the first request runs; each response callback hides it through
     * dialogDismiss.
     */
    private KProgressHUD hud;

    private GAnalytic gAnalytic;
    private ObjDetail objDetail;
    private PaymentQRConstructor.PaymentQRPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_qr);
        ButterKnife.bind(this);

        // The id from this object is sent with the first request and with every retry, so the
        // launching Intent must carry this extra.
        objDetail = (ObjDetail) getIntent().getSerializableExtra("detail");

        //set status bar color
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.payment_bg));
        }

        gAnalytic = new GAnalytic(this);
        presenter = new PaymentQRPresenter(this);
        // The request starts before the spinner is built, and its result comes back through the
        // View callbacks below.
        presenter.getPaymentQR(this, objDetail.getId());

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.show();

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gAnalytic.sendAnalyticCR2WithUserId("052", VIEW_NAME, "");
                finishAndBackToHome();
            }
        });

        llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null drawable means no QR is shown yet, so the tap offers the network error
                // dialog instead, whose OK sends the request again.
                if(ivQrCode.getDrawable() != null) {
                    checkPermission();
                } else {
                    showNetworkError();
                }
            }
        });

        // On the broadcast, HomeActivity is started on top; this activity is not finished here.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent i = new Intent(PaymentQRActivity.this, HomeActivity.class);
                startActivity(i);
            }
        };

        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the system's result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void getPaymentQRSuccess(DAOGetPaymentQR res) {

        // Glide loads the QR link asynchronously, so the image may not show the QR yet while the
        // labels below are already set.
        Glide.with(this).load(res.getQrLink()).into(ivQrCode);
        tvRemark.setText(res.getRemark());
        tvNameTh.setText(res.getBillerDisplayNameTh());
        tvNameEng.setText(res.getBillerDisplayNameEn());
        // The amount arrives as a string and must parse as a number; for example "1500" becomes
        // 1500.0 before PaymentUtility formats it.
        tvAmount.setText(new PaymentUtility(this).setDecimalFormat(Double.parseDouble(res.getAmount())));
        tvAmountType.setText("บาท (Baht)");

        // The save row is made visible only after a successful response.
        llSave.setVisibility(View.VISIBLE);

        dialogDismiss();

    }

    @Override
    public void lossConnection() {
        dialogDismiss();
        showNetworkError();
    }

    @Override
    public void showAlertMessage(String message) {
        dialogDismiss();
        new ScbAlert(PaymentQRActivity.this).alertWithMessageDialog(message);
    }

    @Override
    public void tokenExpire(String message) {
        dialogDismiss();
        new Utility(PaymentQRActivity.this).showDuplicateLoginDialog(message);
    }

    /**
     * Guarded so that several outcomes or a retry can call it without dismissing a spinner that is
     * already gone.
     */
    public void dialogDismiss() {
        if(hud.isShowing()) {
            hud.dismiss();
        }
    }

    @Override
    public void setPresenter(PaymentQRConstructor.PaymentQRPresenter presenter) {
        // Replaces the presenter created in onCreate; later requests and retries use whichever
        // presenter was set last.
        this.presenter = presenter;
    }

    //===================================================================================================
    //  NETWORK ERROR
    //===================================================================================================

    private void showNetworkError() {
        // Pressing OK sends the request again with the same payment id.
        ScbAlert scbAlert = new ScbAlert(this);
        scbAlert.networkErrorDialog();
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                loadDataPresenter();
            }
        });
    }

    /**
     * Uses the same id as the first request; no spinner is shown for this retry.
     */
    private void loadDataPresenter() {
        presenter.getPaymentQR(this, objDetail.getId());
    }

    //===================================================================================================
    //  SAVE PHOTO FUNCTION
    //===================================================================================================

    public void checkPermission() {
        String[] perms = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // Both read and write storage must already be held; otherwise the explanation dialog
        // appears and nothing is saved on this tap.
        if (EasyPermissions.hasPermissions(this, perms)) {
            //permission granted
            gAnalytic.sendAnalyticCR2WithUserId("051", VIEW_NAME, "status:success");
            // Takes the bitmap straight from the loaded image, so this path depends on the image
            // view holding a BitmapDrawable.
            BitmapDrawable drawable = (BitmapDrawable) ivQrCode.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            Bitmap2Gallery.save(this, bitmap, "QR");
            Toast.makeText(PaymentQRActivity.this, "บันทึก", Toast.LENGTH_SHORT).show();
        } else {
            //permission not granted
            showRequestPermission();
        }
    }

    /**
     * Request code handed to the system; EasyPermissions passes it back to the granted and denied
     * callbacks.
     */
    private final static int PERMISSION_REQUEST_CODE = 1111;
    private void showRequestPermission() {
        ScbAlert scbAlert = new ScbAlert(this);
        // OK asks the system for both permissions, while Cancel does nothing and leaves the screen
        // as it was.
        scbAlert.alertTwoButtonDialogWithActionPermission(getString(R.string.read_file)
                , "ตกลง", "ยกเลิก");
        scbAlert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View v) {
                String[] perms = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                ActivityCompat.requestPermissions(PaymentQRActivity.this,perms, PERMISSION_REQUEST_CODE);
            }
        });
        scbAlert.setOnCancelClickListener(new ScbAlert.OnCancelClickListener() {
            @Override
            public void onCancelClick(View v) {

            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // Reached after the user grants the request made from showRequestPermission, and logs the
        // same success event as a save with permissions already held.
        gAnalytic.sendAnalyticCR2WithUserId("051", VIEW_NAME, "status:success");

        new PaymentUtility(PaymentQRActivity.this).saveFileToPhone(ivQrCode, FOLDER_NAME);
        Toast.makeText(PaymentQRActivity.this, "บันทึก", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Logs a failure event and shows a toast; the QR is not saved.
        gAnalytic.sendAnalyticCR2WithUserId("051", VIEW_NAME, "status:fail");
        Toast.makeText(this,getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
    }

    //===================================================================================================
    //  OTHER
    //===================================================================================================

    @Override
    public void onBackPressed() {
        // super finishes this activity first, then finishAndBackToHome clears the rest of the
        // task's affinity stack and opens HomeActivity.
        super.onBackPressed();
        finishAndBackToHome();
    }

    public void finishAndBackToHome() {
        // finishAffinity closes this activity and the ones below it in the task with the same
        // affinity, so HomeActivity starts as a fresh root.
        ActivityCompat.finishAffinity(this);
        Intent intent = new Intent(PaymentQRActivity.this, HomeActivity.class);
        startActivity(intent);
    }

    //Broadcast
    @Override
    protected void onResume() {
        super.onResume();
        // It is registered on every resume and removed on every pause, so the receiver only hears
        // the broadcast while this screen is in front.
        registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    protected void onPause() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }

}
