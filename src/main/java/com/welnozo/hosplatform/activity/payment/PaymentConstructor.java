/*
 * Declares the contract between the payment screen and its presenter. Each presenter method takes
 * a Context and one request body from the body package. The View gets each result through a typed
 * success callback. It also has three shared callbacks: one for a message, one for a lost
 * connection and one for an expired token. PayBillActivity follows the same pattern for its own
 * contract.
 */
package com.welnozo.hosplatform.activity.payment;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentByHN;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentHistory;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentReceipt;
import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.body.BodyViewReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentListPSU;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistory;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistoryReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

public class PaymentConstructor {
    /**
     * getPaymentList sends the hospital-number body; the View receives the list as
     * DAOGetPaymentListPSU.
     */
    public interface PaymentPresenter extends BasePresenter {
        void getPaymentHistory(Context context, BodyGetPaymentHistory bodyGetPaymentHistory);
        void getPaymentList(Context context, BodyGetPaymentByHN bodyGetPaymentByHN);
        void setUnlock(Context context, BodySetUnlock body);
        void getPaymentReceipt(Context context, BodyGetPaymentReceipt body);
        void setViewReceipt(Context context, BodyViewReceipt body);
    }

    /**
     * The two Response methods take no argument, unlike the Success methods paired with them.
     */
    public interface View extends BaseView<PaymentPresenter> {
        void getPaymentHistorySuccess(DAOPaymentHistory daoPaymentHistory);
        void getPaymentHistoryResponse();
        void getPaymentListSuccess(DAOGetPaymentListPSU daoGetPaymentList);
        void getPaymentListResponse();
        void setUnlockSuccess(DAOSetUnlock daoSetUnlock);
        void getPaymentReceiptSuccess(DAOPaymentHistoryReceipt daoPaymentHistoryReceipt);
        void showAlertMessage(String message);
        void lossConnection();
        void tokenExpire(String message);
    }
}
