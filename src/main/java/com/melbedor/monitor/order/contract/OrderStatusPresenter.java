/*
 * Contract for loading order status counts; init must come before loadStatusNumbers.
 */
package com.melbedor.monitor.order.contract;

import dc.android.base.mvp.MvpPresenter;

public interface OrderStatusPresenter<V extends OrderStatusView> extends MvpPresenter<V> {
    void loadStatusNumbers();

    void init();
}
