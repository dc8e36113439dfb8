/*
 * Presenter contract for the proxyer screen: init prepares it, loadData starts a fetch and getBean
 * returns the result.
 */
package com.melbedor.monitor.proxyer.contract;

import com.melbedor.monitor.domin.AdOwnerProxyerBean;

import dc.android.base.mvp.MvpPresenter;
public interface AdOwnerProxyerPresenter<V extends AdOwnerProxyerView> extends MvpPresenter<V> {
    void init();

    void loadData();

    AdOwnerProxyerBean getBean();

}
