package com.welnozo.hosplatform.activity.journey;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welnozo.hosplatform.R;

/**
 * Journey of one appointment, opened from the OPD appointment detail with the appointment id as
 * extra "id".
 */
public class JourneyListActivity extends AppCompatActivity {

    private String appointmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journey_list);
        appointmentId = getIntent().getStringExtra("id");
    }
}
