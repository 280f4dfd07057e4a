package com.welnozo.hosplatform.activity.medical;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;

/**
 * Medical rights (welfares) screen, opened from the home menu item MEDICAL_RIGHTS.
 */
public class MedicalWelfaresActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_medical_welfares);
    }
}
