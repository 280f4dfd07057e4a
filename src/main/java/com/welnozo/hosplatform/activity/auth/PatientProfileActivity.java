/*
 * Shows the signed-in patient's profile as swipeable tabs in a ViewPager, which is wired to a tab
 * strip and an indicator, with a back button and a throttled settings button. On creation it also
 * requests drug allergy data for the stored HnNo value; every callback only dismisses the progress
 * HUD, and the response content is not read here. While the screen is resumed, a broadcast
 * receiver listens for the OPEN_NEW_ACTIVITY action and starts HomeActivity when it arrives. The
 * receiver is unregistered again in onPause.
 */
package com.welnozo.hosplatform.activity.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.activity.setting.SettingActivity;
import com.welnozo.hosplatform.adapter.TabsPagerAdapter;
import com.welnozo.hosplatform.analytics.GAnalytic;
import com.welnozo.hosplatform.databinding.ActivityPatientProfileBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.StoreData;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PatientProfileActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String VIEW_NAME = "Profile";
    private ActivityPatientProfileBinding binding;
    private TabsPagerAdapter mAdapter;
    /**
     * Read from the from_appointment extra. Any non-zero value opens the screen on the second tab
     * (index 1); 0 or a missing extra leaves the first tab selected.
     */
    private int fromAppointment;
    private GAnalytic gAnalytic;
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    private KProgressHUD hud;

    /**
     * Starts the screen with no extras, so screens opened this way always begin on the first tab.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, PatientProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_profile);

        gAnalytic = new GAnalytic(this);

        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        SystemConnectionManager manager  = new SystemConnectionManager(this,true);
        manager.callGetDrugAllergy(StoreData.with(this).getHnNo(), new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object _response) {
                hud.dismiss();
                    
            }

            @Override
            public void onBodyError(ResponseBody error) {
                hud.dismiss();
            }

            @Override
            public void onBodyErrorIsNull() {
                hud.dismiss();
            }

            @Override
            public void onRequestError(String error) {
                hud.dismiss();
            }

            @Override
            public void onFailure(Throwable t) {
                hud.dismiss();
            }

            @Override
            public void onTokenExpire(String message) {
                hud.dismiss();
            }
        });
        
        mAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        binding.pagerFragment.setAdapter(mAdapter);
        // Keeps up to three pages on each side of the current one alive, so swiping between nearby
        // tabs does not rebuild their fragments.
        binding.pagerFragment.setOffscreenPageLimit(3);
        binding.tabs.setViewPager(binding.pagerFragment);
        binding.indicator.setViewPager(binding.pagerFragment);
        binding.pagerFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.v("onPageSelected", position + "");


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        initialEvent();

        fromAppointment = getIntent().getIntExtra("from_appointment", 0);
        if (fromAppointment != 0) {
            binding.pagerFragment.setCurrentItem(1);

        }

        // The receiver only starts HomeActivity; this screen is not finished and stays on the back
        // stack.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent newIntent = new Intent(PatientProfileActivity.this ,HomeActivity.class);
                startActivity(newIntent);

            }
        };

        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
        binding.imgSetting.setOnClickListener(this);
        
    }

    /**
     * Elapsed-realtime timestamp of the last settings launch, used to drop taps that arrive within
     * 1000 ms. For example, a launch at 50000 ms sets it; a tap at 50600 ms is 600 ms later and is
     * ignored, while a tap at 51100 ms opens settings again.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgSetting:
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }

                gAnalytic.sendAnalyticWithUserId(VIEW_NAME, "022", "");


                Intent intent = new Intent(this, SettingActivity.class);
                startActivity(intent);


                lastClickTime = SystemClock.elapsedRealtime();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here pairs with unregisterReceiver in onPause. Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered, so the
        // two calls must stay in matching lifecycle callbacks.
        registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    protected void onPause() {
        if(mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }


}
