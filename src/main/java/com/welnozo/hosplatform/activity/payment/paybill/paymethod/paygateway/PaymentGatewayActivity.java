/*
 * Runs the card payment as two requests around a WebView. onCreate reads the verify data, hooks
 * the WebView's URL loading and calls loadData, and getPaymentGatewayURLSuccess then loads the
 * gateway page. A redirect to the configured host triggers sendResult, and
 * setUpdatePaymentGatewayResultSuccess swaps in the status layout. The creditStatus field records
 * which of the two requests was sent last, and lossConnection uses it to repeat that one.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.paygateway;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.BuildConfig;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentGatewayURL;
import com.welnozo.hosplatform.activity.payment.body.BodyUpdatePaymentGatewayResult;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentGatewayURL;
import com.welnozo.hosplatform.activity.payment.dao.DAOUpdatePaymentGatewayResult;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.ObjHoldVerifyData;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.Utility;

/**
 * Card payment screen, opened from the confirm screen with the verify data under "objVerify". The
 * gateway's page (payment/getPaymentGatewayURL) opens in a WebView; when it sends the patient back
 * to the hospital's host (BuildConfig.PAYMENT_GATEWAY_URL) with its credit_status, that result goes
 * to payment/UpdatePaymentGatewayResult and activity_payment_gateway_status shows it.
 */
public class PaymentGatewayActivity extends AppCompatActivity implements PaymentGatewayConstructor.View {

    /**
     * Must be present in the intent, because both request bodies take their log payment id from
     * it.
     */
    private ObjHoldVerifyData objHoldVerifyData;
    private WebView webView;
    /**
     * Stays null until the gateway redirects to the configured host; it then holds the status
     * sent, so a retry resends the same value.
     */
    private String creditStatus;

    KProgressHUD hud;
    private PaymentGatewayConstructor.PaymentGatewayPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_gateway);

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.payment_bg));
        }

        objHoldVerifyData = (ObjHoldVerifyData) getIntent().getSerializableExtra("objVerify");

        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the host is compared, so any path on that host counts. For example, a
                // redirect carrying ?credit_status=X sends "X". One without the parameter sends
                // null, which leaves creditStatus null, so a later retry reloads the gateway URL
                // instead.
                Uri uri = Uri.parse(url);
                if (BuildConfig.PAYMENT_GATEWAY_URL.equals(uri.getHost())) {
                    sendResult(uri.getQueryParameter("credit_status"));
                    // Returning true keeps the WebView from loading the redirect page itself;
                    // other URLs load normally.
                    return true;
                }
                return false;
            }
        });

        // The presenter and the HUD must both exist before loadData, which uses them.
        presenter = new PaymentGatewayPresenter(this);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        loadData();
    }

    public void loadData() {
        hud.show();
        BodyGetPaymentGatewayURL body = new BodyGetPaymentGatewayURL();
        body.setLogPaymentId(objHoldVerifyData.getLogPaymentId());
        presenter.getPaymentGatewayURL(this, body);
    }

    private void sendResult(String creditStatus) {
        // Stored before the request so that lossConnection can resend it if this call fails.
        this.creditStatus = creditStatus;
        hud.show();
        BodyUpdatePaymentGatewayResult body = new BodyUpdatePaymentGatewayResult();
        body.setLogPaymentId(objHoldVerifyData.getLogPaymentId());
        body.setCreditStatus(creditStatus);
        presenter.setUpdatePaymentGatewayResult(this, body);
    }

    @Override
    public void getPaymentGatewayURLSuccess(DAOGetPaymentGatewayURL daoGetPaymentGatewayURL) {
        dialogDismiss();
        // The HUD is dismissed before the page starts loading, so the WebView's own loading is not
        // covered by it.
        webView.loadUrl(daoGetPaymentGatewayURL.getUrl());
    }

    /**
     * Replaces the gateway page with the result; OK leaves for Home.
     */
    @Override
    public void setUpdatePaymentGatewayResultSuccess(DAOUpdatePaymentGatewayResult daoUpdatePaymentGatewayResult) {
        dialogDismiss();
        // The status views exist only after this setContentView, so the lookups must follow it,
        // and the WebView is no longer shown. The status is compared from the literal side, so a
        // null status, like any text other than "approved", shows the not-approved string.
        setContentView(R.layout.activity_payment_gateway_status);
        ((TextView) findViewById(R.id.tv_status)).setText("approved".equals(daoUpdatePaymentGatewayResult.getStatus())
                ? R.string.payment_gateway_approved : R.string.payment_gateway_not_approved);
        ((TextView) findViewById(R.id.tv_status_message)).setText(daoUpdatePaymentGatewayResult.getMessage());
        findViewById(R.id.btn_status_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears this activity and the ones below it in the task, so Back from Home cannot
                // return to the payment screens.
                ActivityCompat.finishAffinity(PaymentGatewayActivity.this);
                startActivity(new Intent(PaymentGatewayActivity.this, HomeActivity.class));
            }
        });
    }

    @Override
    public void showAlertMessage(String message) {
        // Unlike lossConnection, this alert sets no OK action, so nothing is repeated.
        dialogDismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.alertWithMessageDialog(message);
    }

    @Override
    public void lossConnection() {
        dialogDismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.networkErrorDialog();
        // Pressing OK sends the last request again.
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                // creditStatus is null until the gateway has redirected, so before that point the
                // gateway URL is fetched again.
                if (creditStatus == null) {
                    loadData();
                } else {
                    sendResult(creditStatus);
                }
            }
        });
    }

    @Override
    public void tokenExpire(String message) {
        dialogDismiss();
        Utility utility = new Utility(this);
        utility.showDuplicateLoginDialog(message);
    }

    public void dialogDismiss() {
        // Checked first because several paths call this when the HUD may not be showing.
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    @Override
    public void setPresenter(PaymentGatewayConstructor.PaymentGatewayPresenter presenter) {
        // Replaces the presenter built in onCreate; later loadData and sendResult calls use this
        // one.
        this.presenter = presenter;
    }
}
