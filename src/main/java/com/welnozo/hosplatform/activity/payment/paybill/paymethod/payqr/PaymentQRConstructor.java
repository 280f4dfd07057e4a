/*
 * Declares the contract between the payment QR screen and its presenter: the screen calls
 * getPaymentQR, and the presenter reports each outcome back through the View methods.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.payqr;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentQR;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

public class PaymentQRConstructor {

    public interface PaymentQRPresenter extends BasePresenter {

        /**
         * id is the payment's log_payment_id taken from the ObjDetail given to the screen.
         */
        void getPaymentQR(Context context, int id);

    }

    public interface View extends BaseView<PaymentQRPresenter> {

        /**
         * Called with a response whose code was 200.
         */
        void getPaymentQRSuccess(DAOGetPaymentQR res);

        /**
         * Called for null bodies, error bodies and failed calls; the screen answers with a retry
         * dialog.
         */
        void lossConnection();

        void showAlertMessage(String message);

        void tokenExpire(String message);

    }

}
