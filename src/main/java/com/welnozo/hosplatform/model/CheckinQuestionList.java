package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.body.CheckinVerifyAnswerBody;

import java.util.List;

/**
 * One question of the check-in questionnaire, with the answers to choose from (in the form the check-in
 * request sends them back).
 */
public class CheckinQuestionList {

    @SerializedName("question_id")
    private int questionId;
    @SerializedName("question_name")
    private String questionName;
    @SerializedName("is_require")
    private boolean isRequire;
    @SerializedName("list_answer")
    private List<CheckinVerifyAnswerBody> listAnswer;

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public boolean isRequire() {
        return isRequire;
    }

    public List<CheckinVerifyAnswerBody> getListAnswer() {
        return listAnswer;
    }
}
