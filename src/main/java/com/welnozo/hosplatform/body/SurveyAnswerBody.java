package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of a survey's answers: the patient's HN, the survey as given to the patient and one
 * answer per question (the chosen choices, or the text typed).
 */
public class SurveyAnswerBody {

    @SerializedName("hn_no")
    private String hnNo;
    @SerializedName("survey_id")
    private int surveyId;
    @SerializedName("survey_user_id")
    private int surveyUserId;
    @SerializedName("answers")
    private List<Answer> answers;

    public SurveyAnswerBody(String hnNo, int surveyId, int surveyUserId, List<Answer> answers) {
        this.hnNo = hnNo;
        this.surveyId = surveyId;
        this.surveyUserId = surveyUserId;
        this.answers = answers;
    }

    public static class Answer {

        @SerializedName("question_id")
        private int questionId;
        @SerializedName("choice_id")
        private List<Integer> choiceIds;
        @SerializedName("answer_text")
        private String answerText;

        public Answer(int questionId, List<Integer> choiceIds, String answerText) {
            this.questionId = questionId;
            this.choiceIds = choiceIds;
            this.answerText = answerText;
        }
    }
}
