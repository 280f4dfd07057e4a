package com.welnozo.hosplatform.model;

/**
 * Reply of the finish-referral request. No caller reads a field of it yet.
 */
public class FinishReferralResponse {
}
