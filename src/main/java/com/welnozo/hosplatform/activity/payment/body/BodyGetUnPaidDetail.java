package com.welnozo.hosplatform.activity.payment.body;

public class BodyGetUnPaidDetail {
}
