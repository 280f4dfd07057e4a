package com.welnozo.hosplatform.listener;

/**
 * Typed outcome of one request: every error except token expiry arrives as one display string.
 */
public interface GenericListener<T> {

    void onSuccess(T response);

    void onFail(String message);

    void onTokenExpire(String message);
}
