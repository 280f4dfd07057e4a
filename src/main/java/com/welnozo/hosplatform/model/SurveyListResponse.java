package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the survey list: the surveys given to the patient under data.
 */
public class SurveyListResponse {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<SurveyModel> surveyModelList;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<SurveyModel> getSurveyModelList() {
        return surveyModelList;
    }
}
