package com.welnozo.hosplatform.model;

/**
 * Reply of referral/detail/{hn_no}/{request_id}. No caller reads a field of it yet.
 */
public class ReferralDetailResponse {
}
