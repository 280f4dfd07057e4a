/*
 * Reports a tapped payment method row's type and heading to its listener.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod;

public interface OnMethodClick {
    void onMethodIntentClick(String type, String heading);
}
