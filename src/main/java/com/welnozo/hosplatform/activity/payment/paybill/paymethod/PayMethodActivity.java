/*
 * Shows the payment methods available for a bill and opens the confirm screen for the one the user
 * taps. onCreate reads the serialized verify data from the "objVerify" extra and creates the
 * presenter. Each onResume registers the broadcast receiver, shows a spinner and asks the
 * presenter for methods again. The presenter answers through getPaymentMethodSuccess or one of the
 * error callbacks, and each of them dismisses the spinner. Adapter rows report taps through
 * onMethodIntentClick, which forwards the verify data, type and heading. While the screen is
 * resumed, an "OPEN_NEW_ACTIVITY" broadcast opens HomeActivity.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.payment.dao.DAOPayMethod;
import com.welnozo.hosplatform.activity.payment.paybill.ObjDetail;
import com.welnozo.hosplatform.activity.payment.paybill.paymethod.payconfirm.PayConfirmActivity;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.ObjHoldVerifyData;
import com.welnozo.hosplatform.analytics.GAnalytic;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.Utility;

public class PayMethodActivity extends AppCompatActivity implements View.OnClickListener, PayMethodConstructor.View, OnMethodClick {

    @BindView(R.id.rv_pay_method)
    RecyclerView rvPayMethod;
    @BindView(R.id.tvNoMethod)
    TextView tvNoMethod;
    @BindView(R.id.img_back)
    ImageView imgBack;

    private ObjDetail objDetail;
    private GAnalytic gAnalytic;
    private static final String VIEW_NAME = "PaymentMethod";
    private ObjHoldVerifyData objHoldVerifyData;
    /**
     * A new spinner is created in every onResume, so dialogDismiss and the callbacks that call it
     * rely on onResume having run first.
     */
    KProgressHUD hud;
    /**
     * Set in onCreate and replaceable through setPresenter; onResume uses whichever instance is
     * current at that moment.
     */
    private PayMethodConstructor.PayMethodPresenter presenter;
    //Broadcast
    private IntentFilter mIntentFilter;
    private BroadcastReceiver  mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_method);
        ButterKnife.bind(this);

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenHeight = (int) (displayMetrics.heightPixels / displayMetrics.density);
        int screenWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

        // Kept only to be passed on unchanged to the confirm screen when a method is chosen.
        objHoldVerifyData = (ObjHoldVerifyData) getIntent().getSerializableExtra("objVerify");

        gAnalytic = new GAnalytic(this);
        presenter = new PayMethodPresenter(this);

        //button
        imgBack.setOnClickListener(this);

        //BR push
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent){
                // Opens HomeActivity on top without finishing this screen.
                Intent intent1 = new Intent(PayMethodActivity.this, HomeActivity.class);
                startActivity(intent1);

            }

        };
        // Matches only the "OPEN_NEW_ACTIVITY" action, and the receiver is registered only between
        // onResume and onPause.
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            // The back analytics event is sent before finish so it is recorded for this view.
            gAnalytic.sendAnalyticCR2WithUserId("048", VIEW_NAME, "");
            finish();
        }
    }

    @Override
    public void setPresenter(PayMethodConstructor.PayMethodPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMethodIntentClick(String type, String heading) {
        // The lowercased type is used as a regular expression and matched against the whole
        // literal, so "QR" becomes "qr", matches, and logs "045". "creditcard" logs "046" and any
        // other type logs "047". The confirm screen opens for every type.
        if ("qr".matches(type.toLowerCase())) {
            gAnalytic.sendAnalyticCR2WithUserId("045", VIEW_NAME, "");
        } else if ("creditcard".matches(type.toLowerCase())) {
            gAnalytic.sendAnalyticCR2WithUserId("046", VIEW_NAME, "");
        } else {
            gAnalytic.sendAnalyticCR2WithUserId("047", VIEW_NAME, "");
        }

        // The confirm screen needs all three extras: it reads "type" for routing, "heading" for
        // display and "objVerify" for the reference and amount.
        Intent intent_confirm = new Intent(PayMethodActivity.this, PayConfirmActivity.class);
        intent_confirm.putExtra("objVerify", objHoldVerifyData);
        intent_confirm.putExtra("type", type);
        intent_confirm.putExtra("heading", heading);
        startActivity(intent_confirm);
    }

    @Override
    public void getPaymentMethodSuccess(DAOPayMethod daoPayMethod) {
        // A new layout manager and adapter replace the previous list on each success, and a
        // success can follow every resume.
        rvPayMethod.setLayoutManager(new LinearLayoutManager(this));
        PayMethodAdapter myAdapter = new PayMethodAdapter();
        myAdapter.setDao(daoPayMethod, this, this);
        rvPayMethod.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
        dialogDismiss();

        // The no-method text appears when the code is not 200, or when the code is 200 and the
        // list is empty. The adapter is still given the returned object in both cases.
        if (daoPayMethod.getCode() != 200) {
            tvNoMethod.setVisibility(View.VISIBLE);
        }else if (daoPayMethod.getPaymentList().size() <= 0) {
            tvNoMethod.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the receiver is registered only while this
        // screen is resumed.
        registerReceiver(mReceiver, mIntentFilter);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.show();
        // Methods are fetched again on every resume, including when the user comes back from the
        // confirm screen.
        presenter.getPaymentMethod(this);
    }

    @Override
    public void lossConnection() {
        dialogDismiss();
        ScbAlert alert = new ScbAlert(this);
        alert.networkErrorDialog();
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

    /**
     * Checking isShowing first lets more than one callback call this without trouble.
     */
    public void dialogDismiss() {
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    /**
     * The receiver is unregistered before super and kept, so onResume registers it again.
     */
    @Override
    protected void onPause() {
        if(mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}
