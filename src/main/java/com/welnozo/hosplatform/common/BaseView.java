package com.welnozo.hosplatform.common;

/**
 * View side of a screen contract, handed the presenter that drives it.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);
}
