/*
 * Shows the referral information text that StoreData holds, with a back button that closes the
 * screen.
 */
package com.welnozo.hosplatform.activity.referrals;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.ActivityReferralInfoBinding;
import com.welnozo.hosplatform.util.StoreData;

/**
 * How referrals work: the referrals_information text of the master data.
 */
public class ReferralInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReferralInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_info);
        // Read once at creation from StoreData, with no network call; the shown text does not
        // change while the screen stays open.
        binding.tvReferralInfo.setText(StoreData.with(this).getReferralInformation());
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
