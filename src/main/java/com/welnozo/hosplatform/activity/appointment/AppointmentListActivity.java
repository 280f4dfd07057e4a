package com.welnozo.hosplatform.activity.appointment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;

/**
 * Appointment list screen, opened from the home appointment tile.
 */
public class AppointmentListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_appointment_list);
    }
}
