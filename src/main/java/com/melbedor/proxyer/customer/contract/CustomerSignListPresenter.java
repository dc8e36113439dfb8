package com.melbedor.proxyer.customer.contract;

import com.melbedor.proxyer.domain.ProxyCustomerSignListBean;

import dc.android.base.mvp.MvpPresenter;
import java.util.ArrayList;

/**
 * Paged sign list with calls to load a page of a given type and to set the page index.
 */
public interface CustomerSignListPresenter<V extends CustomerSignListView> extends MvpPresenter<V> {
    void loadSignList();
    void loadPage(int type);
    ArrayList<ProxyCustomerSignListBean.CustomerListBean> getSignList();
    void setPageIndex(int pageIndex);
}
