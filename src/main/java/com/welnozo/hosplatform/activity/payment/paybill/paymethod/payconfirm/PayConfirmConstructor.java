/*
 * Defines the contract between the payment confirm screen and its presenter: two requests going
 * out and the callbacks through which each request's result comes back.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.payconfirm;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentQR;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentConfig;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

public class PayConfirmConstructor {
    public interface PayConfirmPresenter extends BasePresenter{
        void getPaymentConfig(Context context);
        /**
         * Uses the log payment id taken from the verify data.
         */
        void getPaymentQRForSCBEasy(Context context, int logPaymentId);
    }

    public interface View extends BaseView<PayConfirmPresenter> {
        /**
         * Each request ends in exactly one of these callbacks, and each implementation is expected
         * to dismiss its progress indicator.
         */
        void getPaymentQRForSCBEasySuccess(DAOGetPaymentQR daoGetPaymentQR);
        void getPaymentConfigSuccess(DAOPaymentConfig daoPaymentConfig);
        void lossConnection();
        void showAlertMessage(String message);
        void tokenExpire(String message);
    }
}
