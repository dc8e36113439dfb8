/*
 * Presenter contract that loads an order's detail, either by default or by plan id, and returns
 * the loaded bean.
 */
package com.melbedor.proxyer.customer.contract;

import com.melbedor.proxyer.domain.ProxyCustomerOrderDetailBean;

import dc.android.base.mvp.MvpPresenter;
public interface CustomerOrderDetailPresenter<V extends CustomerOrderDetailView> extends MvpPresenter<V> {
    void loadOrderDetail();
    void loadOrderDetailById(String planId);
    ProxyCustomerOrderDetailBean getOrderDetail();
}
