package com.welnozo.hosplatform.activity.survey;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.adapter.ListSurveyAdapter;
import com.welnozo.hosplatform.model.SurveyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Survey screen, opened from the home menu and, for one appointment's survey, from the OPD
 * appointment detail (extras SURVEY_ID and SURVEY_USER_ID; 0 when opened from the menu).
 * It shows the survey list (ListSurveyAdapter on item_list_survey). The app has no survey endpoint,
 * so the list has no source and the screen shows that there is no survey; it never answers RESULT_OK.
 */
public class SurveyActivity extends AppCompatActivity {

    private int surveyId;
    private int surveyUserId;
    private List<SurveyModel> surveyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_survey);
        surveyId = getIntent().getIntExtra("SURVEY_ID", 0);
        surveyUserId = getIntent().getIntExtra("SURVEY_USER_ID", 0);
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        RecyclerView rvSurvey = findViewById(R.id.rvSurvey);
        rvSurvey.setLayoutManager(new LinearLayoutManager(this));
        rvSurvey.setAdapter(new ListSurveyAdapter(this, surveyList));
        findViewById(R.id.tvNoSurvey).setVisibility(surveyList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
