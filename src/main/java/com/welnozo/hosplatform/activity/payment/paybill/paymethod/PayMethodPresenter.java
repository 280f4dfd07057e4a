/*
 * Requests the payment method list through a new PaymentConnectionManager on each getPaymentMethod
 * call. Every outcome goes to the View held since construction, and no other state is kept.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.dao.DAOPayMethod;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Fetches the payment methods. Any parsed response goes to getPaymentMethodSuccess, where the
 * screen itself shows the empty state for a non-200 code or an empty list.
 */
public class PayMethodPresenter implements PayMethodConstructor.PayMethodPresenter {
    private PayMethodConstructor.View view;

    public PayMethodPresenter(PayMethodConstructor.View view) {
        this.view = view;
    }

    @Override
    public void getPaymentMethod(Context context) {
        // A new manager is built per call, so calling getPaymentMethod twice sends two independent
        // requests.
        PaymentConnectionManager payConnManager = new PaymentConnectionManager(context, true);
        payConnManager.callGetPaymentMethod(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // Only null is tested here; the cast expects callGetPaymentMethod to deliver a
                // DAOPayMethod.
                if (response != null) {
                    view.getPaymentMethodSuccess((DAOPayMethod) response);
                } else {
                    view.lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody body) {
                // Body errors, a missing error body and failures all end in lossConnection, so the
                // screen cannot tell them apart.
                view.lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();
            }

            @Override
            public void onRequestError(String message) {
                // Request errors show their message as given.
                view.showAlertMessage(message);
            }

            @Override
            public void onFailure(Throwable t) {
                view.lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                // The expired-token message is passed through unchanged.
                view.tokenExpire(message);
            }
        });
    }
}
