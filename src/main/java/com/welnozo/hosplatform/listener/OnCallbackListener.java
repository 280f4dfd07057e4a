package com.welnozo.hosplatform.listener;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Outcome of one connection-manager request. Exactly one method is called per request.
 */
public interface OnCallbackListener {

    void onResponse(Call call, Object response);

    void onBodyError(ResponseBody responseBody);

    void onBodyErrorIsNull();

    void onRequestError(String message);

    void onFailure(Throwable t);

    void onTokenExpire(String message);
}
