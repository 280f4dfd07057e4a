/*
 * Shows the outcome screen for a payment, reading a "status" string from the launching Intent.
 * When the status is exactly "response=approved", it shows the success image and a Thai message
 * pointing to the payment history menu. It also wires OK to clear the task's affinity stack and
 * open HomeActivity. For any other status the layout stays as inflated, and OK gets no listener in
 * onCreate.
 */
package com.welnozo.hosplatform.activity.payment.paybill.payslip;

import android.content.Intent;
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

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;

public class Payment0THBStatusActivity extends AppCompatActivity {


    @BindView(R.id.imgSuccess)
    ImageView imgSuccess;
    @BindView(R.id.tvCompleteMessage)
    TextView tvCompleteMessage;
    @BindView(R.id.btnOk)
    Button btnOk;
    /**
     * Raw value of the "status" extra; the launching Intent must supply it, since matches is
     * called on it directly.
     */
    String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_0thb_status);
        ButterKnife.bind(this);

        //set status bar color
        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.payment_bg));
        }

        status = getIntent().getStringExtra("status");

        // String.matches tests the whole string against a regular expression; this pattern has no
        // special characters, so only the exact text "response=approved" passes.
        if (status.matches("response=approved")) {
            imgSuccess.setImageDrawable(getResources().getDrawable(R.drawable.payment_success_new));
            tvCompleteMessage.setText("โปรดตรวจสอบเอกสารทางการเงินที่เมนูประวัติการชำระ\n" +
                    "กดปุ่ม \"ตกลง\" เพื่อปิดหน้านี้");
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityCompat.finishAffinity(Payment0THBStatusActivity.this);
                    startActivity(new Intent(Payment0THBStatusActivity.this, HomeActivity.class));
                }
            });
        }


    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the screen stays open; it only attaches the same go-home
        // listener to OK, which also gives OK an action when the status was not approved.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.finishAffinity(Payment0THBStatusActivity.this);
                startActivity(new Intent(Payment0THBStatusActivity.this, HomeActivity.class));
            }
        });
    }
}
