package com.welnozo.hosplatform.model;

/**
 * A check-in question as kept by the questionnaire dialog. No caller reads a field of it yet.
 */
public class CheckInQuestionModel {
}
