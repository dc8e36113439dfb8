package com.melbedor.proxyer.customer.contract;

import com.melbedor.proxyer.domain.ProxyCustomerSignListBean;

import dc.android.base.mvp.MvpPresenter;
import java.util.ArrayList;

/**
 * Paged sign list with calls to load a given page and to set the page size.
 */
public interface CustomerSignListPresenter<V extends CustomerSignListView> extends MvpPresenter<V> {
    void loadSignList();
    void loadPage(int pageIndex);
    ArrayList<ProxyCustomerSignListBean.CustomerListBean> getSignList();
    void setPageSize(int pageSize);
}
