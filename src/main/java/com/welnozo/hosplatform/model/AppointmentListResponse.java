package com.welnozo.hosplatform.model;

/**
 * Reply of the appointment lists. No caller reads a field of it yet.
 */
public class AppointmentListResponse {
}
