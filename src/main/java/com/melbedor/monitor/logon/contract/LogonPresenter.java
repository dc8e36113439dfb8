/*
 * Presenter contract for the logon screen: set up services, validate input, log in manually, with
 * the default account or automatically, and end the session.
 */
package com.melbedor.monitor.logon.contract;

import dc.android.base.mvp.MvpPresenter;
import dc.android.base.mvp.MvpView;

public interface LogonPresenter<V extends MvpView> extends MvpPresenter<V> {

    void init();

    void login(String name, String passwd, int type, boolean agreed);

    void updateButtonState(String name, String password, boolean checked);

    void subscribe();

    /**
     * 默认账号登录
     */
    void loginDefault(String name, String password, boolean checked);

    void destroy();

}
