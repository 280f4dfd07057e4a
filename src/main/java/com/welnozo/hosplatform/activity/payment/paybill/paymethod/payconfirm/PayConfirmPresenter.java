/*
 * Sends the confirm screen's two network requests and turns each outcome into one view callback.
 * Each method builds its own PaymentConnectionManager from the given context and passes a
 * listener. A non-null response with code 200 goes to the matching success method. A non-null
 * response with any other code goes to showAlertMessage with the server message. A null response,
 * an error body, a null error body or a transport failure goes to lossConnection. Request errors
 * go to showAlertMessage and token expiry goes to tokenExpire.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.payconfirm;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentQR;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentConfig;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PayConfirmPresenter implements PayConfirmConstructor.PayConfirmPresenter {
    /**
     * The only state. It is set once in the constructor and receives every callback.
     */
    private PayConfirmConstructor.View view;

    public PayConfirmPresenter(PayConfirmConstructor.View view) {
        this.view= view;
    }

    @Override
    public void getPaymentConfig(Context context) {
        // A new manager is built per call, so two overlapping requests do not share state here.
        PaymentConnectionManager payConnManager = new PaymentConnectionManager(context, true);
        payConnManager.callGetPaymentConfig(new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    // The cast assumes the manager delivers a DAOPaymentConfig for this call. Any
                    // other type throws ClassCastException inside the callback.
                    DAOPaymentConfig daoPaymentConfig = (DAOPaymentConfig) response;
                    if (daoPaymentConfig.getCode() == 200) {
                        view.getPaymentConfigSuccess(daoPaymentConfig);
                    }else {
                        view.showAlertMessage(daoPaymentConfig.getMessage());
                    }
                } else {
                    view.lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody body) {
                // Error bodies are not read. They are reported the same way as a lost connection,
                // which on the confirm screen opens the retry dialog.
                view.lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();

            }

            @Override
            public void onRequestError(String message) {
                // The message comes from the manager and is shown as it is.
                view.showAlertMessage(message);
            }

            @Override
            public void onFailure(Throwable t) {
                view.lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
            }
        });
    }

    @Override
    public void getPaymentQRForSCBEasy(Context context, int logPaymentId) {
        PaymentConnectionManager payConnManager = new PaymentConnectionManager(context, true);
        // Same outcome mapping as the config request, but a success hands the deep-link response
        // to getPaymentQRForSCBEasySuccess.
        payConnManager.callGetPaymentQR(logPaymentId, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    // The cast assumes the manager delivers a DAOGetPaymentQR for this call.
                    DAOGetPaymentQR daoGetPaymentQR = (DAOGetPaymentQR) response;
                    if (daoGetPaymentQR.getCode() == 200) {
                        view.getPaymentQRForSCBEasySuccess(daoGetPaymentQR);
                    }else {
                        view.showAlertMessage(daoGetPaymentQR.getMessage());
                    }
                } else {
                    view.lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody body) {
                view.lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();
            }

            @Override
            public void onRequestError(String message) {
                view.showAlertMessage(message);
            }

            @Override
            public void onFailure(Throwable t) {
                view.lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
            }
        });
    }
}
