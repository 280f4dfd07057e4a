package com.welnozo.hosplatform.activity.payment.dao;

/**
 * The bill in DAOGetPaymentList's form: its amounts and charge groups.
 */
public class DAOGetPaymentDetail extends DAOGetPaymentList {
}
