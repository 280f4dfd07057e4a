/*
 * Shows one referral request, fetched by the id passed under EXTRA_REQUEST_ID. onCreate wires the
 * back button and starts loadReferralDetail, which sends that id with the stored hn_no to
 * ReferralsConnectionManager. A code-200 reply fills the text views from its ReferralModel. Any
 * other reply, a failure or an expired token dismisses the spinner and shows a dialog.
 */
package com.welnozo.hosplatform.activity.referrals;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.referrals.model.ReferralModel;
import com.welnozo.hosplatform.databinding.ActivityReferralDetailBinding;
import com.welnozo.hosplatform.listener.GenericListener;
import com.welnozo.hosplatform.model.ReferralDetailResponse;
import com.welnozo.hosplatform.service.ReferralsConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

/**
 * One referral request, opened from the referral list with the request id.
 */
public class ReferralDetailActivity extends AppCompatActivity {

    /**
     * Intent key under which ReferralActivity puts the request id; it is read once in onCreate.
     */
    public static final String EXTRA_REQUEST_ID = "REQUEST_ID";
    private ActivityReferralDetailBinding binding;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_detail);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The load runs only in onCreate, so the detail is not fetched again when the screen is
        // resumed.
        loadReferralDetail(getIntent().getStringExtra(EXTRA_REQUEST_ID));
    }

    private void loadReferralDetail(String requestId) {
        hud.show();
        String hnNo = new StoreData(this).getStringValue("hn_no");
        new ReferralsConnectionManager(this, true).callGetReferralDetail(requestId, hnNo, new GenericListener<ReferralDetailResponse>() {
            @Override
            public void onSuccess(ReferralDetailResponse response) {
                hud.dismiss();
                if (response.getCode() == 200) {
                    ReferralModel model = response.getReferralModel();
                    binding.tvHospitalName.setText(model.getHospitalName());
                    binding.tvRequestDate.setText(model.getRequestDate());
                    binding.tvStatus.setText(model.getStatus());
                    binding.tvDetail.setText(model.getDetail());
                    // The image count is the format argument of the lbl_referral_image_count
                    // string resource; for example, an imageCount of 3 is formatted into that
                    // text.
                    binding.tvImageCount.setText(getString(R.string.lbl_referral_image_count, model.getImageCount()));
                } else {
                    showAlertMessage(response.getMessage());
                }
            }

            @Override
            public void onFail(String message) {
                showAlertMessage(message);
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
                new Utility(ReferralDetailActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    /**
     * Used by both the non-200 path and onFail, so both dismiss the spinner before the alert
     * appears.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }
}
