package com.welnozo.hosplatform.activity.appointment.body;

/**
 * Request body of an appointment postponement. No caller fills a field of it yet.
 */
public class BodySendPostpone {
}
