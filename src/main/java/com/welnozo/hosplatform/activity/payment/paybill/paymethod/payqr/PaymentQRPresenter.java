/*
 * Fetches the payment QR for a payment id through PaymentConnectionManager and turns each callback
 * of the response listener into one call on the View. A non-null body with code 200 goes to
 * getPaymentQRSuccess. Any other code shows the server's message, a request error shows its
 * message, and token expiry goes to tokenExpire. Every other failure becomes lossConnection, which
 * the screen answers with a retry dialog: a null body, an error body with or without content, or a
 * thrown failure.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.payqr;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentQR;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PaymentQRPresenter implements PaymentQRConstructor.PaymentQRPresenter {

    /**
     * Screen that receives every outcome; set once in the constructor.
     */
    private PaymentQRConstructor.View view;

    public PaymentQRPresenter(PaymentQRConstructor.View view) {
        this.view = view;
    }

    @Override
    public void getPaymentQR(Context context, int id) {
        new PaymentConnectionManager(context, true).callGetPaymentQR(id, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object body) {
                if (body != null) {
                    // The listener hands back a plain Object, so it is cast to the QR response
                    // type here.
                    DAOGetPaymentQR res = (DAOGetPaymentQR) body;
                    if(res.getCode() == 200) {
                        view.getPaymentQRSuccess(res);
                    } else {
                        view.showAlertMessage(res.getMessage());
                    }
                } else {
                    view.lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody errorBody) {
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
