package com.welnozo.hosplatform.body;

/**
 * Request body of the add-referral request. No caller fills a field of it yet.
 */
public class AddReferralBody {
}
