/*
 * Paged order list contract: initialize with a customer id, then load pages into the list that
 * getOrders returns; the page and the customer can be reset.
 */
package com.melbedor.proxyer.customer.contract;

import com.melbedor.proxyer.domain.ProxyCustomerOrderListBean;

import dc.android.base.mvp.MvpPresenter;
import java.util.ArrayList;

public interface CustomerOrderListPresenter<V extends CustomerOrderListView> extends MvpPresenter<V> {
    ArrayList<ProxyCustomerOrderListBean.OrderList> getOrders();
    void initialize(int customerId);
    void loadNextPage();
    void setPageIndex(int pageIndex);
    void setCustomerId(int customerId);
}
