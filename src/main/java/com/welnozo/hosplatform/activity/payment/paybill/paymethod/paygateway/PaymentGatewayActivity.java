package com.welnozo.hosplatform.activity.payment.paybill.paymethod.paygateway;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.payment.paybill.payslip.ObjHoldVerifyData;

/**
 * Card payment screen, opened from the confirm screen with the verify data under "objVerify".
 */
public class PaymentGatewayActivity extends AppCompatActivity {

    private ObjHoldVerifyData objHoldVerifyData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_gateway);

        objHoldVerifyData = (ObjHoldVerifyData) getIntent().getSerializableExtra("objVerify");
    }
}
