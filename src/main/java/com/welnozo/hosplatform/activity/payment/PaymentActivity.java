package com.welnozo.hosplatform.activity.payment;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welnozo.hosplatform.R;

/**
 * Bills and payment history. Opened from the Home menu with no extras, from a ReceivePayment
 * notification with NOTIFICATION_ID and TAB, or from a receipt notification with LogPaymentID and
 * NOTIFICATION_ID.
 */
public class PaymentActivity extends AppCompatActivity {

    private String logPaymentId;
    private int notificationId;
    private String tab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        Intent intent = getIntent();
        logPaymentId = intent.getStringExtra("LogPaymentID");
        notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        tab = intent.getStringExtra("TAB");
    }
}
