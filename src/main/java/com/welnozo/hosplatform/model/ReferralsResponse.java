package com.welnozo.hosplatform.model;

/**
 * Reply of referral/{hn_no}. No caller reads a field of it yet.
 */
public class ReferralsResponse {
}
