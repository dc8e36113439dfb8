/*
 * Presenter contract that loads a customer's detail, either by default or by id, returns the
 * loaded bean and updates its remark.
 */
package com.melbedor.proxyer.customer.contract;

import com.melbedor.proxyer.domain.ProxyCustomerDetailBean;

import dc.android.base.mvp.MvpPresenter;
public interface CustomerDetailPresenter<V extends CustomerSummaryView> extends MvpPresenter<V> {
    void loadDetail();
    void loadDetailById(String id);
    ProxyCustomerDetailBean getCustomerDetail();
    void updateRemark(String remark);
}
