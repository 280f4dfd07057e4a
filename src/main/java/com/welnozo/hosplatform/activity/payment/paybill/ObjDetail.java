package com.welnozo.hosplatform.activity.payment.paybill;

import java.io.Serializable;

/**
 * The bill handed to the QR screen under the "detail" extra; id is the payment's log_payment_id,
 * which payment/qr takes.
 */
public class ObjDetail implements Serializable {
    private int id;

    public ObjDetail(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
