package com.welnozo.hosplatform.activity.appointment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;

/**
 * Detail screen of one IPD (admission) appointment, opened from notifications.
 */
public class IpdAppointmentDetailActivity extends AppCompatActivity {

    private String appointmentId;
    private int notificationId;
    private String appointmentTitle;
    private String appointmentImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_ipd_appointment_detail);
        appointmentId = getIntent().getStringExtra("APPOINTMENT_ID");
        notificationId = getIntent().getIntExtra("NOTIFICATION_ID", 0);
        appointmentTitle = getIntent().getStringExtra("APPOINTMENT_TITLE");
        appointmentImage = getIntent().getStringExtra("APPOINTMENT_IMAGE");
    }
}
