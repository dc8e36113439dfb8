/*
 * Contract for the order detail screen: init comes first, loadDetail fills getOrderDetail, and
 * cancelOrder and deleteOrder send actions.
 */
package com.melbedor.monitor.order.contract;

import com.melbedor.monitor.domain.OrderDetailBean;

import dc.android.base.mvp.MvpPresenter;

public interface OrderDetailPresenter<V extends OrderDetailView> extends MvpPresenter<V> {
    void loadDetail(String orderId);

    void cancelOrder(String orderId, String status);

    void init();

    void deleteOrder(String id);

    OrderDetailBean getOrderDetail();
}
