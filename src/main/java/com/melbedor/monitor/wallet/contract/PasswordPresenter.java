/*
 * Presenter contract for the pay password: it sends an SMS code, checks it, then sets the
 * password.
 */
package com.melbedor.monitor.wallet.contract;

import dc.android.base.mvp.MvpPresenter;
public interface PasswordPresenter<V extends PasswordView> extends MvpPresenter<V> {

    void sendCode();

    /**
     * 校验验证码
     */
    void checkCode(String smsCode);

    /**
     * 设置/修改支付密码
     */
    void setPassword(String payPassword);

}
