package com.welnozo.hosplatform.body;

/**
 * Request body of the appointment lists. No caller fills a field of it yet.
 */
public class AppointmentListBody {
}
