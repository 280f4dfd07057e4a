/*
 * Declares the payment method request, which needs only a Context. It also declares the four View
 * callbacks PayMethodPresenter answers it on: the list itself, a lost connection, an alert message
 * or an expired token.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.dao.DAOPayMethod;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

public class PayMethodConstructor {
    public interface PayMethodPresenter extends BasePresenter {
        void getPaymentMethod(Context context);
    }

    public interface View extends BaseView<PayMethodPresenter> {
        void getPaymentMethodSuccess(DAOPayMethod daoPayMethod);
        void lossConnection();
        void showAlertMessage(String message);
        void tokenExpire(String message);
    }
}
