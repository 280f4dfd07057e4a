package com.welnozo.hosplatform.activity.payment.paybill;

import java.io.Serializable;

/**
 * The bill handed to the QR screen under the "detail" extra; id is the bill id.
 */
public class ObjDetail implements Serializable {
    private int id;

    public int getId() {
        return id;
    }
}
