package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * One chosen answer of a check-in question. The questionnaire dialog also keeps it as the tag of
 * each answer's radio button.
 */
public class CheckinVerifyAnswerBody {

    @SerializedName("answer_id")
    private int answerId;
    @SerializedName("answer_name")
    private String answerName;
    @SerializedName("answer_value")
    private String answerValue;

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public String getAnswerName() {
        return answerName;
    }

    public void setAnswerName(String answerName) {
        this.answerName = answerName;
    }

    public String getAnswerValue() {
        return answerValue;
    }

    public void setAnswerValue(String answerValue) {
        this.answerValue = answerValue;
    }
}
