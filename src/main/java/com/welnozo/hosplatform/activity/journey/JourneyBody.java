package com.welnozo.hosplatform.activity.journey;

/**
 * Request body of an appointment's journey. No caller fills a field of it yet.
 */
public class JourneyBody {
}
