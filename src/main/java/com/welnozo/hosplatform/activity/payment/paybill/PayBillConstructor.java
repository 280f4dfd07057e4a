/*
 * Declares the interfaces that tie the bill screen to PayBillPresenter. The screen calls the four
 * request methods, each given a Context and that request's body. The presenter then reports each
 * outcome back through one View callback.
 */
package com.welnozo.hosplatform.activity.payment.paybill;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.body.BodyGetUnPaidDetail;
import com.welnozo.hosplatform.activity.payment.body.BodySetPayment;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentUnpaidDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetPayment;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

/**
 * Contract between the bill detail screen and its presenter.
 */
public class PayBillConstructor {
    /**
     * Each method takes the Context from which PayBillPresenter builds its
     * PaymentConnectionManager.
     */
    public interface PayBillPresenter extends BasePresenter {
        void getPaymentDetail(Context context, BodyGetPaymentDetail body);
        void getPaymentUnpaidDetail(Context context, BodyGetUnPaidDetail body);
        void getPaymentVerify(Context context, BodyGetPaymentVerify body);
        void setPayment(Context context, BodySetPayment body);
    }

    /**
     * In PayBillPresenter the four success methods get the parsed response only when its code is
     * exactly 200; the last three methods carry every other outcome.
     */
    public interface View extends BaseView<PayBillPresenter> {
        void getPaymentDetailSuccess(DAOGetPaymentDetail daoGetPaymentDetail);
        void getPaymentUnpaidDetailSuccess(DAOGetPaymentUnpaidDetail daoGetPaymentUnpaidDetail);
        void getPaymentVerifySuccess(DAOGetPaymentVerify daoGetPaymentVerify);
        void setPaymentSuccess(DAOSetPayment daoSetPayment);
        void showAlertMessage(String message);
        void lossConnection();
        void tokenExpire(String message);
    }
}
