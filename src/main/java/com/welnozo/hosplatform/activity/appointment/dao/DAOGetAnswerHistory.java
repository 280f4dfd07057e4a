package com.welnozo.hosplatform.activity.appointment.dao;

/**
 * Reply of the check-in answer history. No caller reads a field of it yet.
 */
public class DAOGetAnswerHistory {
}
