/*
 * Built one question at a time through its setters and written by Gson under the annotated keys,
 * with each list_answer entry being one chosen CheckinVerifyAnswerBody.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One answered check-in question inside CheckinVerifyBody.
 */
public class CheckinVerifyQuestionBody {

    @SerializedName("question_name")
    private String questionName;
    @SerializedName("question_id")
    private int questionId;
    @SerializedName("list_answer")
    private List<CheckinVerifyAnswerBody> listAnswer;

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    /**
     * questionId has a setter but no getter, so only the name and answers can be read back.
     */
    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setListAnswer(List<CheckinVerifyAnswerBody> listAnswer) {
        this.listAnswer = listAnswer;
    }

    public String getQuestionName() {
        return questionName;
    }

    public List<CheckinVerifyAnswerBody> getListAnswer() {
        return listAnswer;
    }
}
