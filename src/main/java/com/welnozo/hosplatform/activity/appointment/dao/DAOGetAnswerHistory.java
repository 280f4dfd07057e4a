package com.welnozo.hosplatform.activity.appointment.dao;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.body.CheckinVerifyQuestionBody;

import java.util.List;

/**
 * Reply of the check-in answer history: the questions answered at check-in, each with its answer, in the
 * form the check-in request sent them.
 */
public class DAOGetAnswerHistory {

    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<CheckinVerifyQuestionBody> answerList;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CheckinVerifyQuestionBody> getAnswerList() {
        return answerList;
    }
}
