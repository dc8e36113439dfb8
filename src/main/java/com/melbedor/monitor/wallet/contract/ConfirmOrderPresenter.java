/*
 * Presenter contract for confirming an order by plan id.
 */
package com.melbedor.monitor.wallet.contract;

import dc.android.base.mvp.MvpPresenter;
public interface ConfirmOrderPresenter<V extends ConfirmOrderView> extends MvpPresenter<V> {

    void initModel();

    void confirmPay(String planId);

}
