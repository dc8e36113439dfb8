/*
 * Presenter contract that prepares services, starts an automatic login and returns the current
 * user.
 */
package com.melbedor.monitor.logon.contract;

import com.melbedor.monitor.domain.UserBean;

import dc.android.base.mvp.MvpPresenter;
import dc.android.base.mvp.MvpView;

public interface UserPresenter<V extends MvpView> extends MvpPresenter<V> {

    /**
     * 获取当前用户信息
     */
    UserBean getUser();

    void init();

    void subscribe();

}
