package com.welnozo.hosplatform.body;

/**
 * Reply of the add-referral request. No caller reads a field of it yet.
 */
public class AddReferralResponse {
}
