package com.welnozo.hosplatform.activity.survey;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.adapter.ListSurveyAdapter;
import com.welnozo.hosplatform.body.SurveyAnswerBody;
import com.welnozo.hosplatform.enums.SurveyQuestionType;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.BasicResponse;
import com.welnozo.hosplatform.model.SurveyListResponse;
import com.welnozo.hosplatform.model.SurveyModel;
import com.welnozo.hosplatform.model.SurveyQuestionModel;
import com.welnozo.hosplatform.model.SurveyQuestionResponse;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Survey screen, opened from the home menu and, for one appointment's survey, from the OPD
 * appointment detail (extras SURVEY_ID and SURVEY_USER_ID; without them, or with 0, it starts
 * from the patient's survey list). Its pages show one at a time in flSurvey, each inflated
 * through the binding mapper: the list (fragment_list_survey with ListSurveyAdapter), then one
 * page per question on its kind's layout, then fragment_complete_survey once the answers are
 * sent. Sent answers make the screen answer RESULT_OK; the complete page's button then closes a
 * screen opened for one survey, or brings back the list, reloaded.
 */
public class SurveyActivity extends AppCompatActivity {

    /** Placeholder colours of the faces of an EMOTICON question, best rating first. */
    private static final int[] FACE_COLORS = {R.color.survey_face_1, R.color.survey_face_2,
            R.color.survey_face_3, R.color.survey_face_4, R.color.survey_face_5};

    private int surveyId;
    private int surveyUserId;
    private String hnNo;
    private KProgressHUD hud;
    private ViewGroup flSurvey;
    private List<SurveyQuestionModel> questions = new ArrayList<>();
    private List<SurveyAnswerBody.Answer> answers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_survey);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        surveyId = getIntent().getIntExtra("SURVEY_ID", 0);
        surveyUserId = getIntent().getIntExtra("SURVEY_USER_ID", 0);
        hnNo = new StoreData(this).getStringValue("hn_no");
        flSurvey = findViewById(R.id.flSurvey);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (surveyId == 0) {
            loadSurveyList();
        } else {
            loadQuestions();
        }
    }

    /** Replaces the page on show with the layout's, through its binding. */
    private View showPage(int layoutId) {
        flSurvey.removeAllViews();
        return DataBindingUtil.inflate(getLayoutInflater(), layoutId, flSurvey, true).getRoot();
    }

    private void loadSurveyList() {
        hud.show();
        new SystemConnectionManager(this, true).callGetSurveyList(hnNo, new SurveyCallback() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                SurveyListResponse result = (SurveyListResponse) response;
                if (result.getCode() == 200) {
                    showList(result.getSurveyModelList());
                } else {
                    showAlertMessage(result.getMessage());
                }
            }
        });
    }

    private void showList(List<SurveyModel> surveyList) {
        View page = showPage(R.layout.fragment_list_survey);
        RecyclerView rvSurvey = page.findViewById(R.id.rvSurvey);
        rvSurvey.setLayoutManager(new LinearLayoutManager(this));
        ListSurveyAdapter adapter = new ListSurveyAdapter(this, surveyList);
        adapter.setOnItemClickListener(new ListSurveyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ListSurveyAdapter adapter, SurveyModel survey, int position) {
                surveyId = survey.getSurveyId();
                surveyUserId = survey.getSurveyUserId();
                loadQuestions();
            }
        });
        rvSurvey.setAdapter(adapter);
        page.findViewById(R.id.tvNoSurvey).setVisibility(surveyList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void loadQuestions() {
        hud.show();
        new SystemConnectionManager(this, true).callGetSurveyQuestion(surveyId, new SurveyCallback() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                SurveyQuestionResponse result = (SurveyQuestionResponse) response;
                if (result.getCode() == 200) {
                    questions = result.getQuestionList();
                    answers.clear();
                    showQuestion(0);
                } else {
                    showAlertMessage(result.getMessage());
                }
            }
        });
    }

    /**
     * The question's page, with a row per choice in llChoice for the kinds that have choices.
     * Next (send, on the last page) keeps the answer as the index-th one and moves on.
     */
    private void showQuestion(final int index) {
        final SurveyQuestionModel question = questions.get(index);
        SurveyQuestionType type = question.getType();
        final View page = showPage(type.pageLayout);
        ((TextView) page.findViewById(R.id.tvQuestion)).setText(question.getQuestionName());
        ViewGroup llChoice = page.findViewById(R.id.llChoice);
        for (int i = 0; llChoice != null && i < question.getChoices().size(); i++) {
            CompoundButton choice = (CompoundButton) DataBindingUtil.inflate(getLayoutInflater(), type.choiceLayout, llChoice, false).getRoot();
            choice.setText(question.getChoices().get(i).getChoiceName());
            if (type == SurveyQuestionType.EMOTICON) {
                TextViewCompat.setCompoundDrawableTintList(choice,
                        ColorStateList.valueOf(ContextCompat.getColor(this, FACE_COLORS[i % FACE_COLORS.length])));
            }
            llChoice.addView(choice);
        }
        final boolean last = index == questions.size() - 1;
        Button btnNext = page.findViewById(R.id.btnNext);
        btnNext.setText(last ? R.string.btn_send_survey_th : R.string.btn_next_th);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A send tapped again after a failure replaces the answer instead of adding it.
                answers.subList(index, answers.size()).clear();
                answers.add(answerOf(question, page));
                if (last) {
                    sendAnswers();
                } else {
                    showQuestion(index + 1);
                }
            }
        });
    }

    /** The choices ticked on the page (in llChoice's order) and the text typed, if it has them. */
    private SurveyAnswerBody.Answer answerOf(SurveyQuestionModel question, View page) {
        List<Integer> choiceIds = new ArrayList<>();
        ViewGroup llChoice = page.findViewById(R.id.llChoice);
        for (int i = 0; llChoice != null && i < llChoice.getChildCount(); i++) {
            if (((CompoundButton) llChoice.getChildAt(i)).isChecked()) {
                choiceIds.add(question.getChoices().get(i).getChoiceId());
            }
        }
        EditText edtAnswer = page.findViewById(R.id.edtAnswer);
        return new SurveyAnswerBody.Answer(question.getQuestionId(), choiceIds,
                edtAnswer == null ? "" : edtAnswer.getText().toString());
    }

    private void sendAnswers() {
        hud.show();
        SurveyAnswerBody body = new SurveyAnswerBody(hnNo, surveyId, surveyUserId, answers);
        new SystemConnectionManager(this, true).callSendSurveyAnswer(body, new SurveyCallback() {
            @Override
            public void onResponse(Call call, Object response) {
                hud.dismiss();
                BasicResponse result = (BasicResponse) response;
                if (result.getCode() == 200 && result.isStatus()) {
                    setResult(RESULT_OK);
                    showComplete();
                } else {
                    showAlertMessage(result.getMessage());
                }
            }
        });
    }

    private void showComplete() {
        View page = showPage(R.layout.fragment_complete_survey);
        page.findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getIntExtra("SURVEY_ID", 0) != 0) {
                    finish();
                } else {
                    loadSurveyList();
                }
            }
        });
    }

    private void lossConnection() {
        hud.dismiss();
        new ScbAlert(this).networkErrorDialog();
    }

    private void showAlertMessage(String message) {
        hud.dismiss();
        new ScbAlert(this).alertWithMessageDialog(message);
    }

    /**
     * The outcomes other than a reply, handled alike for every survey request: the network-error
     * dialog, the server's message, or the duplicate-login dialog on 401.
     */
    private abstract class SurveyCallback implements OnCallbackListener {

        @Override
        public void onBodyError(ResponseBody responseBody) {
            lossConnection();
        }

        @Override
        public void onBodyErrorIsNull() {
            lossConnection();
        }

        @Override
        public void onRequestError(String message) {
            showAlertMessage(message);
        }

        @Override
        public void onFailure(Throwable t) {
            lossConnection();
        }

        @Override
        public void onTokenExpire(String message) {
            hud.dismiss();
            new Utility(SurveyActivity.this).showDuplicateLoginDialog(message);
        }
    }
}
