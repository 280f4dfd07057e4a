package com.welnozo.hosplatform.enums;

/**
 * Kind of survey in the survey list. A GENERAL survey is not tied to an appointment, so the list
 * row hides the appointment number, date and status.
 */
public enum SurveyType {
    GENERAL
}
