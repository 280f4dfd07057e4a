package com.welnozo.hosplatform.activity.drug.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welnozo.hosplatform.R;

/**
 * Drug history screen, opened from the drug allergy tab of the patient profile.
 */
public class DrugHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_history);
    }
}
