package com.welnozo.hosplatform.listener;

/**
 * GenericListener for the sign-in requests, with the extra outcome of an expired password.
 */
public interface OnLoginListener<T> extends GenericListener<T> {

    void onPasswordDueDate(String message);
}
