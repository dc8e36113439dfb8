/*
 * Receives the status count bean from OrderStatusPresenterImpl, or the failure message through
 * showError3.
 */
package com.melbedor.monitor.order.contract;

import com.melbedor.monitor.domain.OrderStatusNumberBean;

import dc.android.base.mvp.MvpView;

public interface OrderStatusView extends MvpView {
    void showStatusNumbers(OrderStatusNumberBean number);

    void showError3(String msg);
}
