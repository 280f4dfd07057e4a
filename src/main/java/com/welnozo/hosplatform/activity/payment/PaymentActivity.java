/*
 * Shows unpaid bills and paid history in two switchable panes, plus a receipt panel. Data comes
 * through a PaymentPresenter, which reports back through the View methods here. onCreate reads the
 * notification extras and picks the starting pane. loadData then requests both lists back to back,
 * and a receipt is requested too when a payment id came in. Each list callback rebuilds its pane
 * from scratch. The spinner is shown once in loadData; every response and error callback calls
 * dialogDismiss, so the first to run hides it while the other list may still be loading.
 */
package com.welnozo.hosplatform.activity.payment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentByHN;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentHistory;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentReceipt;
import com.welnozo.hosplatform.activity.payment.body.BodyViewReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentListPSU;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistory;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistoryReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.activity.payment.paybill.PayBillActivity;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

/**
 * Bills and payment history. Opened from the Home menu with no extras, from a ReceivePayment
 * notification with NOTIFICATION_ID and TAB, or from a receipt notification with LogPaymentID and
 * NOTIFICATION_ID. TAB "left" (and no TAB) shows the unpaid bills, "right" the history; a
 * LogPaymentID opens that payment's receipt on the history side and marks it viewed.
 */
public class PaymentActivity extends AppCompatActivity implements PaymentConstructor.View {

    /**
     * Only a receipt notification sets this. When it is non-null it both picks the history pane
     * and triggers loadReceipt.
     */
    private String logPaymentId;
    private int notificationId;
    /**
     * Only the value "right" has an effect. Anything else, including null, starts on the bills
     * pane unless logPaymentId is set.
     */
    private String tab;

    private TextView tvTabLeft;
    private TextView tvTabRight;
    private LinearLayout llBills;
    private LinearLayout llHistory;
    private TextView tvReceipt;

    KProgressHUD hud;
    /**
     * Assigned in onCreate right after the views are set up; setPresenter can replace it.
     */
    private PaymentConstructor.PaymentPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        // setStatusBarColor exists only from Lollipop on, so older devices keep the theme's status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.payment_bg));
        }

        Intent intent = getIntent();
        logPaymentId = intent.getStringExtra("LogPaymentID");
        notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        tab = intent.getStringExtra("TAB");

        tvTabLeft = findViewById(R.id.tv_tab_left);
        tvTabRight = findViewById(R.id.tv_tab_right);
        llBills = findViewById(R.id.ll_bills);
        llHistory = findViewById(R.id.ll_history);
        tvReceipt = findViewById(R.id.tv_receipt);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTabLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(true);
            }
        });
        tvTabRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(false);
            }
        });
        // The bills pane opens only when no receipt was requested and TAB is not "right". For
        // example, TAB "left" with a LogPaymentID still starts on history. The receipt panel stays
        // hidden here because its text is still empty.
        showTab(logPaymentId == null && !"right".equals(tab));

        // The presenter and the spinner must both exist before loadData, which uses both.
        presenter = new PaymentPresenter(this);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        loadData();
        // The receipt is requested after the two lists, and the spinner is not shown again for it.
        if (logPaymentId != null) {
            loadReceipt(logPaymentId);
        }
    }

    /**
     * Switches the panes and the tab colours. The receipt panel appears only on the history side
     * and only once it has text.
     */
    private void showTab(boolean left) {
        llBills.setVisibility(left ? View.VISIBLE : View.GONE);
        llHistory.setVisibility(left ? View.GONE : View.VISIBLE);
        // For example, left false with empty text gives GONE, and left false after a receipt was
        // filled in gives VISIBLE.
        tvReceipt.setVisibility(!left && tvReceipt.getText().length() > 0 ? View.VISIBLE : View.GONE);
        tvTabLeft.setTextColor(ContextCompat.getColor(this, left ? R.color.payment_bg : R.color.text_dark_gray));
        tvTabRight.setTextColor(ContextCompat.getColor(this, left ? R.color.text_dark_gray : R.color.payment_bg));
    }

    /**
     * Public, so the OK button of the network error dialog can call it again. Each call reloads
     * both panes but not the receipt.
     */
    public void loadData() {
        hud.show();
        BodyGetPaymentByHN bodyGetPaymentByHN = new BodyGetPaymentByHN();
        bodyGetPaymentByHN.setHospitalNumber(StoreData.with(this).getHnNo());
        presenter.getPaymentList(this, bodyGetPaymentByHN);
        BodyGetPaymentHistory bodyGetPaymentHistory = new BodyGetPaymentHistory();
        bodyGetPaymentHistory.setHospitalNumber(StoreData.with(this).getHnNo());
        presenter.getPaymentHistory(this, bodyGetPaymentHistory);
    }

    /**
     * Shared by the notification path and by taps on history rows. It does not touch the spinner.
     */
    private void loadReceipt(String logPaymentId) {
        BodyGetPaymentReceipt body = new BodyGetPaymentReceipt();
        body.setLogPaymentId(logPaymentId);
        presenter.getPaymentReceipt(this, body);
    }

    private TextView row(String text) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setTextColor(ContextCompat.getColor(this, R.color.black));
        // These padding values are in pixels, not dp.
        row.setPadding(32, 24, 32, 24);
        return row;
    }

    private String baht(String amount) {
        // The server's amount text must parse as a double; a null or non-numeric string throws
        // here. For example, "1500" becomes PaymentUtility's formatting of 1500.0, a space and the
        // baht label.
        return new PaymentUtility(this).setDecimalFormat(Double.parseDouble(amount)) + " " + getString(R.string.payment_baht);
    }

    /**
     * One row per unpaid bill; a tap opens the bill's detail, where it is paid.
     */
    @Override
    public void getPaymentListSuccess(DAOGetPaymentListPSU daoGetPaymentList) {
        // Cleared first so that a reload replaces the rows instead of appending to them.
        llBills.removeAllViews();
        // A null or empty data list shows the server's message as the only row, in place of bills.
        if (daoGetPaymentList.getData() == null || daoGetPaymentList.getData().isEmpty()) {
            llBills.addView(row(daoGetPaymentList.getMessage()));
            return;
        }
        // bill is final so each click listener captures its own bill and passes that bill's id to
        // PayBillActivity.
        for (final DAOGetPaymentListPSU.PaymentList bill : daoGetPaymentList.getData()) {
            TextView row = row(bill.getReference() + "\n" + bill.getPerformDate() + "\n" + baht(bill.getNetAmount()));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PaymentActivity.this, PayBillActivity.class);
                    intent.putExtra("id", bill.getId());
                    startActivity(intent);
                }
            });
            llBills.addView(row);
        }
    }

    @Override
    public void getPaymentListResponse() {
        dialogDismiss();
    }

    /**
     * One row per paid bill; a tap shows its receipt.
     */
    @Override
    public void getPaymentHistorySuccess(DAOPaymentHistory daoPaymentHistory) {
        // Cleared first so that a reload replaces the rows instead of appending to them; a null or
        // empty list shows the message alone.
        llHistory.removeAllViews();
        if (daoPaymentHistory.getData() == null || daoPaymentHistory.getData().isEmpty()) {
            llHistory.addView(row(daoPaymentHistory.getMessage()));
            return;
        }
        for (final DAOPaymentHistory.History history : daoPaymentHistory.getData()) {
            // Each row has four lines: reference, payment date, formatted amount, and the pay-by
            // label followed by the method.
            TextView row = row(history.getReference() + "\n" + history.getPaymentDate() + "\n" + baht(history.getAmount())
                    + "\n" + getString(R.string.payment_history_inner_pay_by) + history.getPayBy());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The numeric log payment id is sent as text, the same form the notification
                    // extra arrives in.
                    loadReceipt(String.valueOf(history.getLogPaymentId()));
                }
            });
            llHistory.addView(row);
        }
    }

    @Override
    public void getPaymentHistoryResponse() {
        dialogDismiss();
    }

    /**
     * Shows the receipt on the history side, then tells the server it has been viewed.
     */
    @Override
    public void getPaymentReceiptSuccess(DAOPaymentHistoryReceipt daoPaymentHistoryReceipt) {
        // getData is used directly, so a successful reply must carry a receipt object.
        DAOPaymentHistoryReceipt.Receipt receipt = daoPaymentHistoryReceipt.getData();
        tvReceipt.setText(getString(R.string.payment_receipt) + " " + receipt.getReceiptNo()
                + "\nHN " + receipt.getHospitalNumber() + " " + receipt.getName()
                + "\n" + receipt.getReference()
                + "\n" + receipt.getPaymentDate()
                + "\n" + baht(receipt.getAmount())
                + "\n" + getString(R.string.payment_history_inner_pay_by) + receipt.getPayBy());
        // The text is set before showTab runs, so showTab sees non-empty text and shows the
        // receipt panel.
        showTab(false);

        // The receipt is marked viewed every time it is shown, whether it came from a notification
        // or from a tap on a history row.
        BodyViewReceipt body = new BodyViewReceipt();
        body.setLogPaymentId(String.valueOf(receipt.getLogPaymentId()));
        presenter.setViewReceipt(this, body);
    }

    @Override
    public void setUnlockSuccess(DAOSetUnlock daoSetUnlock) {

    }

    @Override
    public void showAlertMessage(String message) {
        // The spinner is dismissed before the alert appears.
        dialogDismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.alertWithMessageDialog(message);
    }

    @Override
    public void lossConnection() {
        // The retry below reloads only the two lists; a receipt that failed is not requested
        // again.
        dialogDismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.networkErrorDialog();
        // Pressing OK loads the bills and the history again.
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                loadData();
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
        // The isShowing guard means that callbacks running after the spinner is already hidden do
        // nothing here.
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    @Override
    public void setPresenter(PaymentConstructor.PaymentPresenter presenter) {
        // Replaces the presenter built in onCreate with the one given; later calls go to the new
        // presenter.
        this.presenter = presenter;
    }
}
