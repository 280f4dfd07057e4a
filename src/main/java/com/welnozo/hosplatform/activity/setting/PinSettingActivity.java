package com.welnozo.hosplatform.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;

/**
 * PIN screen, opened in one of the ParamConstants.PIN_MODE_* modes.
 */
public class PinSettingActivity extends AppCompatActivity {

    private static final String EXTRA_MODE = "extra_pin_mode";

    public static void open(Activity activity, String mode, int requestCode) {
        Intent intent = new Intent(activity, PinSettingActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_pin_setting);
    }
}
