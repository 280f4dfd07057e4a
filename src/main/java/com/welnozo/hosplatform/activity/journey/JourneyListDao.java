package com.welnozo.hosplatform.activity.journey;

/**
 * Reply of an appointment's journey. No caller reads a field of it yet.
 */
public class JourneyListDao {
}
