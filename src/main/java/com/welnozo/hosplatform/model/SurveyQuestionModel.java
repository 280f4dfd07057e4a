/*
 * Gson fills this class from JSON, matching each field to the snake_case key named in its
 * @SerializedName. The nested Choice type is read the same way from each element of the choices
 * array.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.enums.SurveyQuestionType;

import java.util.List;

/**
 * One question of a survey: its kind, and the choices of a CHECK, RADIO or EMOTICON question.
 */
public class SurveyQuestionModel {

    @SerializedName("question_id")
    private int questionId;
    @SerializedName("question_name")
    private String questionName;
    /**
     * Gson sets this to null when the type string matches no constant of SurveyQuestionType.
     */
    @SerializedName("type")
    private SurveyQuestionType type;
    /**
     * Null, not an empty list, when the JSON has no choices key, because Gson leaves absent fields
     * at their defaults.
     */
    @SerializedName("choices")
    private List<Choice> choices;

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public SurveyQuestionType getType() {
        return type;
    }

    public List<Choice> getChoices() {
        return choices;
    }

    public static class Choice {

        @SerializedName("choice_id")
        private int choiceId;
        @SerializedName("choice_name")
        private String choiceName;

        public int getChoiceId() {
            return choiceId;
        }

        public String getChoiceName() {
            return choiceName;
        }
    }
}
