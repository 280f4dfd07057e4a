package com.welnozo.hosplatform.activity.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.ActivityWebsiteBinding;

/**
 * In-app web page. Callers put the page title under "NAME" and its URL under "LINK".
 */
public class WebSiteActivity extends AppCompatActivity {
    private ActivityWebsiteBinding binding;
    private String name;
    private String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_website);
        name = getIntent().getStringExtra("NAME");
        link = getIntent().getStringExtra("LINK");

        binding.tvTitle.setText(name);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Links inside the page open here too, not in the browser.
        binding.wvWebsite.getSettings().setJavaScriptEnabled(true);
        binding.wvWebsite.setWebViewClient(new WebViewClient());
        binding.wvWebsite.loadUrl(link);
    }
}
