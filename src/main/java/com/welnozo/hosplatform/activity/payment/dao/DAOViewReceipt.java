package com.welnozo.hosplatform.activity.payment.dao;

public class DAOViewReceipt {
}
