/*
 * Sends each unlock request through a new PaymentConnectionManager and hands a qualifying
 * DAOSetUnlock to the view given at construction, leaving every error callback empty.
 */
package com.welnozo.hosplatform.activity;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.PaymentConnectionManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Home presenter: releases the patient's locked payments. Only a body code of 200 reaches the
 * view; every other outcome is silent, as this runs unasked on each resume of Home.
 */
public class HomePresenter implements HomeConstructor.HomePresenter {
    /**
     * The receiver of setUnlockSuccess; set once in the constructor and never replaced.
     */
    private HomeConstructor.View view;

    public HomePresenter(HomeConstructor.View view) {
        this.view = view;
    }

    @Override
    public void setUnlock(Context context, BodySetUnlock body) {
        PaymentConnectionManager connectionManager = new PaymentConnectionManager(context, true);
        connectionManager.callSetUnlock(body, new OnCallbackListener() {
            @Override
            public void onResponse(Call call, Object response) {
                // A null response skips both the cast and the view.
                if (response != null) {
                    // The cast assumes callSetUnlock delivers a DAOSetUnlock as its response
                    // object.
                    DAOSetUnlock daoSetUnlock = (DAOSetUnlock) response;
                    // The code is read from the parsed body, so a response that arrived but
                    // carries any other code, such as 401, ends here without notifying the view.
                    if (daoSetUnlock.getCode() == 200) {
                        view.setUnlockSuccess(daoSetUnlock);
                    }
                }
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
