package com.welnozo.hosplatform.activity.referrals.body;

/**
 * Request body of referral/getLast. No caller fills a field of it yet.
 */
public class BodyGetLastReferral {
}
