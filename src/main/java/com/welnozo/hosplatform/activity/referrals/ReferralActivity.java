/*
 * Lists the patient's referral requests from the server and links each one to its detail screen.
 * onResume calls loadReferralList, which shows the spinner, reads hn_no from StoreData and asks
 * ReferralsConnectionManager for the list. A reply with code 200 goes to setReferralList, which
 * rebuilds the rows. Any other reply, or a failure, dismisses the spinner and shows an alert. The
 * back, info and create buttons share one onClick.
 */
package com.welnozo.hosplatform.activity.referrals;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.referrals.model.ReferralModel;
import com.welnozo.hosplatform.databinding.ActivityReferralsBinding;
import com.welnozo.hosplatform.listener.GenericListener;
import com.welnozo.hosplatform.model.ReferralsResponse;
import com.welnozo.hosplatform.service.ReferralsConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

/**
 * Referrals screen, opened from the home menu item REFERRALS: the patient's referral requests. The
 * list is loaded in onResume, so it also refreshes on return from the create screen.
 */
public class ReferralActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate; setReferralList adds rows to its llReferral container and switches
     * tvNoReferral on or off.
     */
    private ActivityReferralsBinding binding;
    /**
     * One spinner for every load. It is created in onCreate, so it exists before onResume's first
     * load uses it.
     */
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referrals);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        binding.imgBack.setOnClickListener(this);
        binding.imgInfo.setOnClickListener(this);
        binding.btnCreateReferral.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadReferralList();
    }

    private void loadReferralList() {
        // onResume can run again while a load is still pending, so the spinner is shown only if it
        // is not already up.
        if (!hud.isShowing()) {
            hud.show();
        }

        String hnNo = new StoreData(this).getStringValue("hn_no");
        new ReferralsConnectionManager(this, true).callGetReferrals(hnNo, new GenericListener<ReferralsResponse>() {
            @Override
            public void onSuccess(ReferralsResponse response) {
                hud.dismiss();
                // A delivered reply can still carry a code other than 200; in that case its
                // message is shown instead of the list.
                if (response.getCode() == 200) {
                    setReferralList(response);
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
                // Token expiry goes to the shared duplicate-login dialog rather than a plain
                // alert.
                hud.dismiss();
                new Utility(ReferralActivity.this).showDuplicateLoginDialog(message);
            }
        });
    }

    private void setReferralList(ReferralsResponse response) {
        // Each load rebuilds the list from scratch; without this clear, rows from the previous
        // onResume would stay and appear twice.
        binding.llReferral.removeAllViews();
        // An empty list shows tvNoReferral and no rows; a list with any entries hides the label.
        binding.tvNoReferral.setVisibility(response.getReferralModelList().isEmpty() ? View.VISIBLE : View.GONE);
        for (final ReferralModel model : response.getReferralModelList()) {
            // Inflated with attachToRoot false so the row gets llReferral's layout params but is
            // only added by the addView call at the end of the loop.
            View item = LayoutInflater.from(this).inflate(R.layout.item_referral, binding.llReferral, false);
            ((TextView) item.findViewById(R.id.tvHospitalName)).setText(model.getHospitalName());
            ((TextView) item.findViewById(R.id.tvRequestDate)).setText(model.getRequestDate());
            ((TextView) item.findViewById(R.id.tvStatus)).setText(model.getStatus());
            // model is final so each listener captures its own row's request; a tap passes that
            // row's request id to ReferralDetailActivity.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ReferralActivity.this, ReferralDetailActivity.class);
                    intent.putExtra(ReferralDetailActivity.EXTRA_REQUEST_ID, model.getRequestId());
                    startActivity(intent);
                }
            });
            binding.llReferral.addView(item);
        }
    }

    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgInfo:
                startActivity(new Intent(this, ReferralInfoActivity.class));
                break;
            case R.id.btnCreateReferral:
                startActivity(new Intent(this, CreateReferralActivity.class));
                break;
        }
    }
}
