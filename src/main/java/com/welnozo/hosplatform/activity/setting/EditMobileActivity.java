package com.welnozo.hosplatform.activity.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;

/**
 * Edits the patient's mobile number. The settings screen puts the number it shows under
 * "CURRENT_MOBILE" ("-" when none is stored).
 */
public class EditMobileActivity extends AppCompatActivity {
    private CharSequence currentMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_edit_mobile);
        currentMobile = getIntent().getCharSequenceExtra("CURRENT_MOBILE");
    }
}
