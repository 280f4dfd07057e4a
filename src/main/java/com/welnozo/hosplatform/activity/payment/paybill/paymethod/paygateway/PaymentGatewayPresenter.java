/*
 * Sends the two card gateway requests, each through a new PaymentConnectionManager, and turns each
 * reply into one View call. Both methods cast the reply to their own DAO type and pass it on only
 * when its code is exactly 200. No state is kept between calls, so a retried request runs the same
 * way as the first.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.paygateway;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentGatewayURL;
import com.welnozo.hosplatform.activity.payment.body.BodyUpdatePaymentGatewayResult;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentGatewayURL;
import com.welnozo.hosplatform.activity.payment.dao.DAOUpdatePaymentGatewayResult;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Maps every outcome of the card gateway calls to one view callback, as PayConfirmPresenter does.
 */
public class PaymentGatewayPresenter implements PaymentGatewayConstructor.PaymentGatewayPresenter {
    /**
     * Must not be null, because every listener branch calls it.
     */
    private PaymentGatewayConstructor.View view;

    public PaymentGatewayPresenter(PaymentGatewayConstructor.View view) {
        this.view = view;
    }

    @Override
    public void getPaymentGatewayURL(Context context, BodyGetPaymentGatewayURL body) {
        PaymentConnectionManager payConnManager = new PaymentConnectionManager(context, true);
        payConnManager.callGetPaymentGatewayURL(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A null reply is reported as a lost connection, which lets the activity offer a
                // retry.
                if (response != null) {
                    DAOGetPaymentGatewayURL daoGetPaymentGatewayURL = (DAOGetPaymentGatewayURL) response;
                    // Only code 200 loads the gateway page; for example, code 400 shows the
                    // server's message and loads nothing.
                    if (daoGetPaymentGatewayURL.getCode() == 200) {
                        view.getPaymentGatewayURLSuccess(daoGetPaymentGatewayURL);
                    } else {
                        view.showAlertMessage(daoGetPaymentGatewayURL.getMessage());
                    }
                } else {
                    view.lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody body) {
                // The error body is not read.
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
                // The throwable is dropped, so the screen sees only a lost connection.
                view.lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
            }
        });
    }

    @Override
    public void setUpdatePaymentGatewayResult(Context context, BodyUpdatePaymentGatewayResult body) {
        // Same flow as getPaymentGatewayURL for the result report, with the reply cast to
        // DAOUpdatePaymentGatewayResult.
        PaymentConnectionManager payConnManager = new PaymentConnectionManager(context, true);
        payConnManager.callSetUpdatePaymentGatewayResult(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOUpdatePaymentGatewayResult daoUpdatePaymentGatewayResult = (DAOUpdatePaymentGatewayResult) response;
                    // Only code 200 shows the status layout; any other code shows the message and
                    // leaves the gateway screen in place.
                    if (daoUpdatePaymentGatewayResult.getCode() == 200) {
                        view.setUpdatePaymentGatewayResultSuccess(daoUpdatePaymentGatewayResult);
                    } else {
                        view.showAlertMessage(daoUpdatePaymentGatewayResult.getMessage());
                    }
                } else {
                    // A null reply goes to lossConnection, whose retry resends the stored credit
                    // status.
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
                // Request errors show their own message, and no retry is offered.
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
