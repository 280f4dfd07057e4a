/*
 * Drives the payment screen's server calls and turns each outcome into calls on the view. Each
 * public method builds a new PaymentConnectionManager and passes it a request body and an
 * anonymous OnCallbackListener, then returns at once; the result arrives later through one of six
 * callbacks. A non-null response with code 200 goes to the matching success method, any other code
 * shows the server's message, and body or transport failures call lossConnection. The history and
 * list requests end every outcome with a completion call on the view, the unlock and receipt
 * requests do not, and the view-receipt request ignores all outcomes.
 */
package com.welnozo.hosplatform.activity.payment;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentByHN;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentHistory;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentReceipt;
import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.body.BodyViewReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentListPSU;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistory;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistoryReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PaymentPresenter implements PaymentConstructor.PaymentPresenter{
    /**
     * Set once by the constructor and read by every callback below when a response arrives;
     * nothing here checks it for null, so a null view would throw on the first outcome.
     */
    private PaymentConstructor.View view;

    public PaymentPresenter(PaymentConstructor.View view){
        this.view = view;
    }

    @Override
    public void getPaymentHistory(Context context, BodyGetPaymentHistory bodyGetPaymentHistory){
        // A new manager per request, so requests share no state here except view.
        PaymentConnectionManager connectionManager = new PaymentConnectionManager(context,true);
        connectionManager.callGetPaymentHistorry(bodyGetPaymentHistory, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A null response is handled like a lost connection rather than as a server error.
                if (response != null) {
                    // The cast relies on the manager delivering a DAOPaymentHistory for this call;
                    // any other type throws ClassCastException inside the callback.
                    DAOPaymentHistory daoPaymentHistory = (DAOPaymentHistory) response;
                    // Only code 200 counts as success; a response with code 404, for example,
                    // shows its message through showAlertMessage and never reaches
                    // getPaymentHistorySuccess.
                    if(daoPaymentHistory.getCode()==200){
                        view.getPaymentHistorySuccess(daoPaymentHistory);
                    }else{
                        view.showAlertMessage(daoPaymentHistory.getMessage());
                    }
                }else {
                    view.lossConnection();
                }
                // Runs after the success, alert or lost-connection branch, so the view always gets
                // the outcome before the completion signal.
                view.getPaymentHistoryResponse();
            }

            // Each error callback below pairs its handling with getPaymentHistoryResponse, giving
            // the view exactly one completion call per request whatever the outcome.
            @Override
            public void onBodyError(ResponseBody responseBody) {
                view.lossConnection();
                view.getPaymentHistoryResponse();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();
                view.getPaymentHistoryResponse();
            }

            // Request errors carry a message that is shown as is, while body errors and failures
            // all collapse into lossConnection.
            @Override
            public void onRequestError(String message) {
                view.showAlertMessage(message);
                view.getPaymentHistoryResponse();
            }

            @Override
            public void onFailure(Throwable t) {
                view.lossConnection();
                view.getPaymentHistoryResponse();
            }

            // An expired token goes to tokenExpire instead of the generic alert and is still
            // followed by the completion call.
            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
                view.getPaymentHistoryResponse();
            }
        });
    }
    /**
     * Same flow as getPaymentHistory, with DAOGetPaymentListPSU as the expected response type and
     * getPaymentListSuccess and getPaymentListResponse as the view hooks.
     */
    @Override
    public void getPaymentList(Context context, BodyGetPaymentByHN bodyGetPaymentByHN) {
        PaymentConnectionManager connectionManager = new PaymentConnectionManager(context,true);
        connectionManager.callGetPaymentList(bodyGetPaymentByHN, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOGetPaymentListPSU daoGetPaymentList = (DAOGetPaymentListPSU) response;
                    // Serializes the whole response back to JSON with Gson and writes it to the
                    // log at error level before the code is checked, so it is logged whether or
                    // not the code is 200.
                    Log.e("PAYMENT",new Gson().toJson(daoGetPaymentList));
                    if(daoGetPaymentList.getCode()==200){
                        view.getPaymentListSuccess(daoGetPaymentList);
                    }else{
                        view.showAlertMessage(daoGetPaymentList.getMessage());
                    }
                }else {
                    view.lossConnection();
                }
                // Reached on every branch of onResponse, so the completion signal always follows
                // the success, alert or lost-connection call.
                view.getPaymentListResponse();
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
                view.lossConnection();
                view.getPaymentListResponse();
            }

            @Override
            public void onBodyErrorIsNull() {
                view.lossConnection();
                view.getPaymentListResponse();
            }

            @Override
            public void onRequestError(String message) {
                view.showAlertMessage(message);
                view.getPaymentListResponse();
            }

            @Override
            public void onFailure(Throwable t) {
                view.lossConnection();
                view.getPaymentListResponse();
            }

            @Override
            public void onTokenExpire(String message) {
                view.tokenExpire(message);
                view.getPaymentListResponse();
            }
        });
    }

    /**
     * No completion method is called on the view here, so the view learns the request ended only
     * through setUnlockSuccess, showAlertMessage, lossConnection or tokenExpire.
     */
    @Override
    public void setUnlock(Context context, BodySetUnlock body) {
        PaymentConnectionManager connectionManager = new PaymentConnectionManager(context,true);
        connectionManager.callSetUnlock(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    DAOSetUnlock daoSetUnlock = (DAOSetUnlock) response;
                    // Only code 200 reaches setUnlockSuccess; any other code shows the server
                    // message instead.
                    if(daoSetUnlock.getCode()==200){
                        view.setUnlockSuccess(daoSetUnlock);
                    }else{
                        view.showAlertMessage(daoSetUnlock.getMessage());
                    }
                }else {
                    view.lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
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

    /**
     * Follows the setUnlock pattern, with outcome calls only and DAOPaymentHistoryReceipt as the
     * expected response type.
     */
    @Override
    public void getPaymentReceipt(Context context, BodyGetPaymentReceipt body) {
        PaymentConnectionManager connectionManager = new PaymentConnectionManager(context,true);
        connectionManager.callGetPaymentReceipt(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                if (response != null) {
                    // The cast assumes the manager returns a DAOPaymentHistoryReceipt for this
                    // request; a different type throws ClassCastException.
                    DAOPaymentHistoryReceipt daoPaymentHistoryReceipt = (DAOPaymentHistoryReceipt) response;
                    if(daoPaymentHistoryReceipt.getCode()==200){
                        view.getPaymentReceiptSuccess(daoPaymentHistoryReceipt);
                    }else{
                        view.showAlertMessage(daoPaymentHistoryReceipt.getMessage());
                    }
                }else {
                    view.lossConnection();
                }
            }

            @Override
            public void onBodyError(ResponseBody responseBody) {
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

    /**
     * Marks the receipt as viewed; every outcome is silent.
     */
    @Override
    public void setViewReceipt(Context context, BodyViewReceipt body) {
        PaymentConnectionManager connectionManager = new PaymentConnectionManager(context,true);
        // Every callback body is empty, so the view is never touched and the caller gets no signal
        // of success or failure.
        connectionManager.callSetViewReceipt(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {

            }

            @Override
            public void onBodyError(ResponseBody responseBody) {

            }

            @Override
            public void onBodyErrorIsNull() {

            }

            @Override
            public void onRequestError(String message) {

            }

            @Override
            public void onFailure(Throwable t) {

            }

            @Override
            public void onTokenExpire(String message) {

            }
        });
    }
}
