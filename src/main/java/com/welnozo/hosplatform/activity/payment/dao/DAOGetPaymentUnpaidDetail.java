package com.welnozo.hosplatform.activity.payment.dao;

/**
 * The bill in DAOGetPaymentList's form: its open invoices (unpaidList).
 */
public class DAOGetPaymentUnpaidDetail extends DAOGetPaymentList {
}
