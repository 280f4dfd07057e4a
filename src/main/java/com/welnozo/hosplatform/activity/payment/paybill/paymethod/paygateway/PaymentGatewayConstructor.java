/*
 * Declares the card payment flow's two requests: fetching the gateway page URL and reporting the
 * gateway's credit status. It also declares the View callbacks PaymentGatewayPresenter answers
 * them on.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.paygateway;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentGatewayURL;
import com.welnozo.hosplatform.activity.payment.body.BodyUpdatePaymentGatewayResult;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentGatewayURL;
import com.welnozo.hosplatform.activity.payment.dao.DAOUpdatePaymentGatewayResult;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

/**
 * Contract between the card payment screen and its presenter.
 */
public class PaymentGatewayConstructor {
    public interface PaymentGatewayPresenter extends BasePresenter {
        /**
         * PaymentGatewayActivity fills this body with the verify data's log payment id.
         */
        void getPaymentGatewayURL(Context context, BodyGetPaymentGatewayURL body);
        /**
         * Sent after the gateway redirects; the body carries the same log payment id and the
         * credit status.
         */
        void setUpdatePaymentGatewayResult(Context context, BodyUpdatePaymentGatewayResult body);
    }

    public interface View extends BaseView<PaymentGatewayPresenter> {
        void getPaymentGatewayURLSuccess(DAOGetPaymentGatewayURL daoGetPaymentGatewayURL);
        void setUpdatePaymentGatewayResultSuccess(DAOUpdatePaymentGatewayResult daoUpdatePaymentGatewayResult);
        void showAlertMessage(String message);
        void lossConnection();
        void tokenExpire(String message);
    }
}
