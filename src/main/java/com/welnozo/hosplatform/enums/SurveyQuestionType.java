package com.welnozo.hosplatform.enums;

import com.welnozo.hosplatform.R;

/**
 * Kind of survey question, with the page it is asked on and, for a question with choices, the
 * row each choice is shown in: several choices (CHECK), one choice (RADIO), a rating by face
 * (EMOTICON), a line of text (SHORT_INPUT) or free text (FEEDBACK).
 */
public enum SurveyQuestionType {
    CHECK(R.layout.fragment_check_survey, R.layout.item_survey_checker_choice),
    RADIO(R.layout.fragment_radio_survey, R.layout.item_survey_radio_choice),
    EMOTICON(R.layout.fragment_emoticon_survey, R.layout.item_survey_emoticon_choice),
    SHORT_INPUT(R.layout.fragment_short_input_survey, 0),
    FEEDBACK(R.layout.fragment_feedback_survey, 0);

    public final int pageLayout;
    public final int choiceLayout;

    SurveyQuestionType(int pageLayout, int choiceLayout) {
        this.pageLayout = pageLayout;
        this.choiceLayout = choiceLayout;
    }
}
