package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of one survey's questions, in the order they are asked, under data.
 */
public class SurveyQuestionResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<SurveyQuestionModel> questionList;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<SurveyQuestionModel> getQuestionList() {
        return questionList;
    }
}
