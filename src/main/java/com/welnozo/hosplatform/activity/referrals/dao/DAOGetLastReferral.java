package com.welnozo.hosplatform.activity.referrals.dao;

/**
 * Reply of referral/getLast. No caller reads a field of it yet.
 */
public class DAOGetLastReferral {
}
