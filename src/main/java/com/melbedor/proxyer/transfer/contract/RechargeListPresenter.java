/*
 * Presenter contract for the recharge customer list: a full refresh, loading a given page or the
 * next one, and reading the customer rows loaded so far.
 */
package com.melbedor.proxyer.transfer.contract;

import com.melbedor.proxyer.domain.ProxyRechargeListBean;

import java.util.ArrayList;

import dc.android.base.mvp.MvpPresenter;
/**
 * 充值列表Presenter
 */
public interface RechargeListPresenter<V extends RechargeListView> extends MvpPresenter<V> {

    void refresh();

    void loadPage(int page);

    void loadMore();

    ArrayList<ProxyRechargeListBean.CustomerList> getCustomerList();
}
