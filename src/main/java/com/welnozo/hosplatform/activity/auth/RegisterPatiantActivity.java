/*
 * Shows an online new-patient registration page in a WebView with JavaScript, a wide viewport and
 * pinch zoom enabled; the back icon just finishes the activity.
 */
package com.welnozo.hosplatform.activity.auth;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.ActivityRegisterPatiantBinding;

public class RegisterPatiantActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityRegisterPatiantBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_register_patiant);
        initialEvent();
        setViewData();

    }

    private void initialEvent(){
        binding.imgBack.setOnClickListener(this);
    }

    private void setViewData(){

        binding.wvNewPatient.getSettings();
        binding.wvNewPatient.getSettings().setLoadWithOverviewMode(true);
        binding.wvNewPatient.getSettings().setUseWideViewPort(true);
        binding.wvNewPatient.getSettings().setSupportZoom(true);
        binding.wvNewPatient.getSettings().setBuiltInZoomControls(true);
        binding.wvNewPatient.getSettings().setJavaScriptEnabled(true);
        // Setting any WebViewClient keeps link navigation inside this WebView rather than handing
        // URLs to another app. The empty onPageFinished adds no behaviour of its own.
        binding.wvNewPatient.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });
        // The page address is fixed in code, so changing it requires a new build of the app.
        binding.wvNewPatient.loadUrl("https://hospital.example/mr/mr-online/P_register_with_idcard.php");
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.imgBack:
                finish();
                break;
        }

    }
}
