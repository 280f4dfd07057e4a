package com.welnozo.hosplatform.activity.appointment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;

/**
 * Appointment calendar screen, opened from the home menu item CALENDAR.
 */
public class AppointmentCalendarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_appointment_calendar);
    }
}
