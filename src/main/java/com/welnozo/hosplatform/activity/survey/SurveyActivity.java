package com.welnozo.hosplatform.activity.survey;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welnozo.hosplatform.R;

/**
 * Survey screen, opened from the home menu and, for one appointment's survey, from the OPD
 * appointment detail (extras SURVEY_ID and SURVEY_USER_ID; 0 when opened from the menu).
 */
public class SurveyActivity extends AppCompatActivity {

    private int surveyId;
    private int surveyUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_survey);
        surveyId = getIntent().getIntExtra("SURVEY_ID", 0);
        surveyUserId = getIntent().getIntExtra("SURVEY_USER_ID", 0);
    }
}
