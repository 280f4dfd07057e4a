package com.welnozo.hosplatform.activity.appointment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.ActivityAppointmentDetailBinding;

/**
 * Detail screen of one appointment, opened from the appointment list and from notifications.
 */
public class AppointmentDetailActivity extends AppCompatActivity {

    private ActivityAppointmentDetailBinding binding;
    private String appointmentId;
    private int notificationId;
    private String appointmentTitle;
    private String appointmentImage;
    private String appointmentTypeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_detail);
        appointmentId = getIntent().getStringExtra("APPOINTMENT_ID");
        notificationId = getIntent().getIntExtra("NOTIFICATION_ID", 0);
        appointmentTitle = getIntent().getStringExtra("APPOINTMENT_TITLE");
        appointmentImage = getIntent().getStringExtra("APPOINTMENT_IMAGE");
        appointmentTypeCode = getIntent().getStringExtra("APPOINTMENT_TYPE_CODE");
    }
}
