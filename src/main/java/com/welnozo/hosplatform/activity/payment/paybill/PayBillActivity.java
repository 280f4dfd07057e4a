/*
 * Shows one bill and starts paying it, as the View side of PayBillConstructor; PayBillPresenter
 * makes the requests and calls back here. onCreate must set the views, id, presenter and HUD
 * before loadData, because loadData and every callback use them. The detail response is stored in
 * detail, and both verify and getPaymentVerifySuccess read it, so Pay needs that response first.
 * All callbacks except the unpaid-invoice one close the shared HUD through dialogDismiss.
 */
package com.welnozo.hosplatform.activity.payment.paybill;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.body.BodyGetUnPaidDetail;
import com.welnozo.hosplatform.activity.payment.body.BodySetPayment;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentList;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentUnpaidDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetPayment;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.PayMethodActivity;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.ObjHoldVerifyData;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.Payment0THBStatusActivity;
import com.welnozo.hosplatform.activity.payment.utility.PaymentUtility;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

/**
 * One bill, opened from the bill list with its "id": the charges (payment/Detail), the open invoices
 * (payment/getUnpaidDetail) and the amount to pay. Pay verifies the bill (payment/verify) and holds
 * the result in ObjHoldVerifyData: a zero-baht bill is settled at once with payment/setPayment and
 * its result shown by Payment0THBStatusActivity; any other goes on to PayMethodActivity.
 */
public class PayBillActivity extends AppCompatActivity implements PayBillConstructor.View {

    private TextView tvReference;
    private TextView tvPerformDate;
    private TextView tvWelfare;
    private LinearLayout llCharge;
    private LinearLayout llUnpaid;
    private TextView tvNetAmount;
    private Button btnPay;

    /**
     * One progress HUD shared by every request here.
     */
    KProgressHUD hud;
    /**
     * Bill id from the "id" extra, 0 when the extra is absent; both loadData bodies send it.
     */
    private int id;
    /**
     * Null until getPaymentDetailSuccess runs; verify reads its reference, reference2 and net
     * amount, and the verify callback reads its net amount as the total.
     */
    private DAOGetPaymentDetail detail;
    /**
     * Built anew on each successful verify; only the non-zero path hands it on, as the "objVerify"
     * extra.
     */
    private ObjHoldVerifyData objHoldVerifyData;
    /**
     * Replaced if setPresenter is called; every request goes to whichever presenter was set last.
     */
    private PayBillConstructor.PayBillPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_bill);

        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.payment_bg));
        }

        tvReference = findViewById(R.id.tv_reference);
        tvPerformDate = findViewById(R.id.tv_perform_date);
        tvWelfare = findViewById(R.id.tv_welfare);
        llCharge = findViewById(R.id.ll_charge);
        llUnpaid = findViewById(R.id.ll_unpaid);
        tvNetAmount = findViewById(R.id.tv_net_amount);
        btnPay = findViewById(R.id.btn_pay);

        id = getIntent().getIntExtra("id", 0);
        presenter = new PayBillPresenter(this);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verify();
            }
        });

        // Runs last in onCreate, because loadData needs the presenter, id and HUD set above.
        loadData();
    }

    /**
     * Shows the HUD once, then sends the detail and unpaid-invoice requests together with the same
     * hospital number and id. Only the detail callback dismisses the HUD, so the invoice rows may
     * appear after it is gone. The network-error dialog also reruns this method.
     */
    public void loadData() {
        hud.show();
        BodyGetPaymentDetail bodyGetPaymentDetail = new BodyGetPaymentDetail();
        bodyGetPaymentDetail.setHospitalNumber(StoreData.with(this).getHnNo());
        bodyGetPaymentDetail.setId(id);
        presenter.getPaymentDetail(this, bodyGetPaymentDetail);
        BodyGetUnPaidDetail bodyGetUnPaidDetail = new BodyGetUnPaidDetail();
        bodyGetUnPaidDetail.setHospitalNumber(StoreData.with(this).getHnNo());
        bodyGetUnPaidDetail.setId(id);
        presenter.getPaymentUnpaidDetail(this, bodyGetUnPaidDetail);
    }

    /**
     * Sends the bill's reference, reference2 and net amount exactly as the detail response gave
     * them. The HUD stays up until a verify callback closes it.
     */
    private void verify() {
        hud.show();
        BodyGetPaymentVerify body = new BodyGetPaymentVerify();
        body.setHospitalNumber(StoreData.with(this).getHnNo());
        body.setReference(detail.getReference());
        body.setReference2(detail.getReference2());
        body.setAmount(detail.getNetAmount());
        presenter.getPaymentVerify(this, body);
    }

    /**
     * setPadding takes pixels, so each row gets 8 pixels above and below whatever the screen
     * density.
     */
    private TextView row(String text) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setTextColor(ContextCompat.getColor(this, R.color.black));
        row.setPadding(0, 8, 0, 8);
        return row;
    }

    /**
     * Parses the text as a double, formats it with PaymentUtility.setDecimalFormat, then appends a
     * space and the baht label. Double.parseDouble throws on null or non-numeric text, so every
     * amount passed here must be numeric.
     */
    private String baht(String amount) {
        return new PaymentUtility(this).setDecimalFormat(Double.parseDouble(amount)) + " " + getString(R.string.payment_baht);
    }

    /**
     * Stores the bill, then fills the header, the charge rows and the net amount.
     */
    @Override
    public void getPaymentDetailSuccess(DAOGetPaymentDetail daoGetPaymentDetail) {
        dialogDismiss();
        detail = daoGetPaymentDetail;
        tvReference.setText(detail.getReference());
        tvPerformDate.setText(detail.getPerformDate());
        tvWelfare.setText(detail.getMedicalWelfares());
        // Cleared first, so a reload after a network error does not add a second copy of the rows.
        llCharge.removeAllViews();
        if (detail.getChargeDetailList() != null) {
            for (DAOGetPaymentList.ChargeDetailList charge : detail.getChargeDetailList()) {
                // Each row is the group name, two spaces, then the over-right amount in baht.
                llCharge.addView(row(charge.getChargeGroupName() + "  " + baht(charge.getAmountOverRight())));
            }
        }
        tvNetAmount.setText(baht(detail.getNetAmount()));
        // Pay is enabled only when the payment-detail message is null or empty; any text at all,
        // e.g. a one-letter message, disables it.
        btnPay.setEnabled(detail.getPaymentDetailMessage() == null || detail.getPaymentDetailMessage().isEmpty());
    }

    /**
     * Rebuilds one row per open invoice: id, date and total, each separated by two spaces. It
     * leaves the HUD untouched.
     */
    @Override
    public void getPaymentUnpaidDetailSuccess(DAOGetPaymentUnpaidDetail daoGetPaymentUnpaidDetail) {
        llUnpaid.removeAllViews();
        if (daoGetPaymentUnpaidDetail.getUnpaidList() != null) {
            for (DAOGetPaymentList.UnpaidList invoice : daoGetPaymentUnpaidDetail.getUnpaidList()) {
                llUnpaid.addView(row(invoice.getInvoiceId() + "  " + invoice.getInvoiceDateTime() + "  " + baht(invoice.getTotalAmount())));
            }
        }
    }

    /**
     * A verified bill is held in ObjHoldVerifyData with the bill's amount as its total. Nothing is
     * left to pay on a zero-baht bill, so it is settled here; any other goes to the payment methods.
     */
    @Override
    public void getPaymentVerifySuccess(DAOGetPaymentVerify daoGetPaymentVerify) {
        // A missing results block counts as a failed verify: the server's message is shown and
        // nothing is stored.
        DAOGetPaymentVerify.VerifyResults results = daoGetPaymentVerify.getVerifyResults();
        if (results == null || !results.getVerifyStatus()) {
            showAlertMessage(daoGetPaymentVerify.getMessage());
            return;
        }
        objHoldVerifyData = new ObjHoldVerifyData();
        objHoldVerifyData.setLogPaymentId(results.getLogPaymentId());
        objHoldVerifyData.setVerifyRefId(results.getVerifyRefId());
        objHoldVerifyData.setReferrenceDate(results.getReferrenceDate());
        objHoldVerifyData.setRoundOff(results.getRoundOff());
        objHoldVerifyData.setNetAmount(results.getNetAmount());
        objHoldVerifyData.setVerifyStatus(results.getVerifyStatus());
        objHoldVerifyData.setReference2(results.getReference2());
        // The total comes from the bill's detail and the net amount from the verify results, so
        // both values travel on.
        objHoldVerifyData.setTotalAmount(detail.getNetAmount());

        // Compared as a parsed double, so "0", "0.0" and "0.00" all settle here, while even "0.01"
        // goes to the payment methods. On this path the HUD stays up until setPayment calls back.
        if (Double.parseDouble(results.getNetAmount()) == 0) {
            BodySetPayment body = new BodySetPayment();
            body.setHospitalNumber(StoreData.with(this).getHnNo());
            body.setLogPaymentId(results.getLogPaymentId());
            presenter.setPayment(this, body);
        } else {
            // This screen stays on the back stack here, unlike the zero-baht path, which finishes.
            dialogDismiss();
            Intent intent = new Intent(this, PayMethodActivity.class);
            intent.putExtra("objVerify", objHoldVerifyData);
            startActivity(intent);
        }
    }

    /**
     * Ends the zero-baht path: the status goes on unchanged, and finish() removes this screen so
     * Back skips the settled bill.
     */
    @Override
    public void setPaymentSuccess(DAOSetPayment daoSetPayment) {
        dialogDismiss();
        Intent intent = new Intent(this, Payment0THBStatusActivity.class);
        intent.putExtra("status", daoSetPayment.getStatus());
        startActivity(intent);
        finish();
    }

    /**
     * Closes the HUD before the dialog appears; a failed verify also lands here.
     */
    @Override
    public void showAlertMessage(String message) {
        dialogDismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.alertWithMessageDialog(message);
    }

    /**
     * Whichever request lost the connection, OK reruns loadData only, never verify or setPayment.
     */
    @Override
    public void lossConnection() {
        dialogDismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.networkErrorDialog();
        // Pressing OK loads the bill again.
        alert.setOnOkClickListener(new ScbAlert.OnOkClickListener() {
            @Override
            public void onOkClick(View view) {
                loadData();
            }
        });
    }

    /**
     * Closes the HUD and passes the server's message to Utility.showDuplicateLoginDialog.
     */
    @Override
    public void tokenExpire(String message) {
        dialogDismiss();
        Utility utility = new Utility(this);
        utility.showDuplicateLoginDialog(message);
    }

    /**
     * Checks isShowing first, so callers may use it whether or not the HUD is up.
     */
    public void dialogDismiss() {
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    /**
     * Overrides the presenter onCreate created; later loadData, verify and setPayment calls go to
     * this one.
     */
    @Override
    public void setPresenter(PayBillConstructor.PayBillPresenter presenter) {
        this.presenter = presenter;
    }
}
