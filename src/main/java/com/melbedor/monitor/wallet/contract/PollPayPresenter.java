/*
 * Presenter contract for polling a payment's result by trade number.
 */
package com.melbedor.monitor.wallet.contract;

import dc.android.base.mvp.MvpPresenter;
public interface PollPayPresenter<V extends PollPayView> extends MvpPresenter<V> {

    void checkPayResult(String tradeNumber);

    /**
     * 开始轮询
     */
    void startPolling();


}
