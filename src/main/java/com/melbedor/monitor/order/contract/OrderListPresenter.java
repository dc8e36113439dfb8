/*
 * Contract for a paged, filterable order list: init stores the status, the setters change the
 * filters and the page, loadMore adds the next page to getOrders, and cancelWithReason sends a
 * cancel.
 */
package com.melbedor.monitor.order.contract;

import com.melbedor.monitor.domain.OrderBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;

public interface OrderListPresenter<V extends OrderListView> extends MvpPresenter<V> {
    List<OrderBean> getOrders();

    void loadMore();

    void init(int status);

    void cancelWithReason(String orderId, String status);

    void setOrderType(int status);

    void setPayState(int payState);

    void setTimeRange(int timeRange);

    void setPageIndex(int pageIndex);

    void setSortType(int status);
}
