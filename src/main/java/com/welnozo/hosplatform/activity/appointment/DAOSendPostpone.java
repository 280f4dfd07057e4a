package com.welnozo.hosplatform.activity.appointment;

/**
 * Reply of an appointment postponement request. No caller reads a field of it yet.
 */
public class DAOSendPostpone {
}
