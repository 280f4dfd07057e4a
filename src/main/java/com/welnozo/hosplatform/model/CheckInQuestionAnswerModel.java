/*
 * Gson model of the questionnaire reply: a code, a status and a message, plus a data list of
 * questions, each carrying its own answers. There are no setters, so the values come only from
 * parsing.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the check-in questionnaire: the questions to answer before checking in.
 */
public class CheckInQuestionAnswerModel {

    @SerializedName("code")
    private int code;
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    /**
     * If the data key is absent the list stays null, just as code and status fall back to 0 and
     * false.
     */
    @SerializedName("data")
    private List<CheckinQuestionList> checkinQuestionLists;

    public int getCode() {
        return code;
    }

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CheckinQuestionList> getCheckinQuestionLists() {
        return checkinQuestionLists;
    }
}
