package com.welnozo.hosplatform.model;

/**
 * One question of the check-in questionnaire. No caller reads a field of it yet.
 */
public class CheckinQuestionList {
}
