/*
 * Defines the home screen's contract: the presenter side takes an unlock request built from a
 * Context and a BodySetUnlock, and the view side receives the DAOSetUnlock of a successful unlock.
 */
package com.welnozo.hosplatform.activity;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

/**
 * Contract between the home screen and its presenter.
 */
public class HomeConstructor {
    public interface HomePresenter extends BasePresenter {
        void setUnlock(Context context, BodySetUnlock body);
    }

    public interface View extends BaseView<HomePresenter> {
        void setUnlockSuccess(DAOSetUnlock unlock);
    }
}
