/*
 * Runs the four bill requests through PaymentConnectionManager and turns each reply into a call on
 * the View held from construction. All four methods share one pattern: build a connection manager,
 * pass the body and an anonymous OnCallbackListener, cast the response to the request's own DAO
 * type and test its code. Nothing else is kept between calls, so the requests may be sent in any
 * order and repeated.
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
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Maps every outcome of the bill calls to one view callback, as PayConfirmPresenter does: code 200
 * to the success method, any other code to the server message, a null response, body errors and
 * failures to lossConnection, request errors to their message and token expiry to tokenExpire.
 */
public class PayBillPresenter implements PayBillConstructor.PayBillPresenter {
    /**
     * Must not be null, because every listener branch calls it.
     */
    private PayBillConstructor.View view;

    public PayBillPresenter(PayBillConstructor.View view) {
        this.view = view;
    }

    @Override
    public void getPaymentDetail(Context context, BodyGetPaymentDetail body) {
        // A new manager is built per request, and all four requests use the same constructor
        // arguments.
        PaymentConnectionManager payConnManager = new PaymentConnectionManager(context, true);
        payConnManager.callGetPaymentDetail(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A null response means no parsed body arrived, and the screen is told this as a
                // lost connection rather than as a server message.
                if (response != null) {
                    // The cast holds only if callGetPaymentDetail delivers a DAOGetPaymentDetail;
                    // any other type would throw ClassCastException here.
                    DAOGetPaymentDetail daoGetPaymentDetail = (DAOGetPaymentDetail) response;
                    // Only code 200 counts as success; a reply with code 201 or 500 alike shows
                    // its own message through showAlertMessage.
                    if (daoGetPaymentDetail.getCode() == 200) {
                        view.getPaymentDetailSuccess(daoGetPaymentDetail);
                    } else {
                        view.showAlertMessage(daoGetPaymentDetail.getMessage());
                    }
                } else {
                    view.lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody body) {
                // The error body is not read, so its contents never reach the screen.
                view.lossConnection();
            }

            @Override
            public void onBodyErrorIsNull() {
                // A missing error body is treated the same as an unreadable one.
                view.lossConnection();
            }

            @Override
            public void onRequestError(String message) {
                // The request error's message is shown as given, with no code check.
                view.showAlertMessage(message);
            }

            @Override
            public void onFailure(Throwable t) {
                // The throwable is dropped, so timeouts and other failures look the same to the
                // screen.
                view.lossConnection();
            }

            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
            }
        });
    }

    @Override
    public void getPaymentUnpaidDetail(Context context, BodyGetUnPaidDetail body) {
        // Same flow as getPaymentDetail, but the reply is cast to DAOGetPaymentUnpaidDetail and
        // success goes to getPaymentUnpaidDetailSuccess.
        PaymentConnectionManager payConnManager = new PaymentConnectionManager(context, true);
        payConnManager.callGetPaymentUnpaidDetail(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOGetPaymentUnpaidDetail daoGetPaymentUnpaidDetail = (DAOGetPaymentUnpaidDetail) response;
                    // A non-200 code here, for example 404, shows the server's message and does
                    // not call the success method.
                    if (daoGetPaymentUnpaidDetail.getCode() == 200) {
                        view.getPaymentUnpaidDetailSuccess(daoGetPaymentUnpaidDetail);
                    } else {
                        view.showAlertMessage(daoGetPaymentUnpaidDetail.getMessage());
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

    @Override
    public void getPaymentVerify(Context context, BodyGetPaymentVerify body) {
        // Same flow again, for the verify request; callGetPaymentVerify must hand back a
        // DAOGetPaymentVerify for the cast below to hold.
        PaymentConnectionManager payConnManager = new PaymentConnectionManager(context, true);
        payConnManager.callGetPaymentVerify(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOGetPaymentVerify daoGetPaymentVerify = (DAOGetPaymentVerify) response;
                    // The screen gets the verify data only after a 200.
                    if (daoGetPaymentVerify.getCode() == 200) {
                        view.getPaymentVerifySuccess(daoGetPaymentVerify);
                    } else {
                        view.showAlertMessage(daoGetPaymentVerify.getMessage());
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

    @Override
    public void setPayment(Context context, BodySetPayment body) {
        // Same flow for setPayment; the result lands on setPaymentSuccess only with code 200, and
        // any other code shows the server's message instead.
        PaymentConnectionManager payConnManager = new PaymentConnectionManager(context, true);
        payConnManager.callSetPayment(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOSetPayment daoSetPayment = (DAOSetPayment) response;
                    if (daoSetPayment.getCode() == 200) {
                        view.setPaymentSuccess(daoSetPayment);
                    } else {
                        view.showAlertMessage(daoSetPayment.getMessage());
                    }
                } else {
                    // A null reply here is reported as a lost connection, the same as a network
                    // failure.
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
                // Request errors carry their own message, unlike body errors, which reach the
                // screen without one.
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
