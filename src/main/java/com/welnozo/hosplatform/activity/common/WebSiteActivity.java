package com.welnozo.hosplatform.activity.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;

/**
 * In-app web page. Callers put the page title under "NAME" and its URL under "LINK".
 */
public class WebSiteActivity extends AppCompatActivity {
    private String name;
    private String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_website);
        name = getIntent().getStringExtra("NAME");
        link = getIntent().getStringExtra("LINK");
    }
}
