/*
 * Presenter contract that loads or refreshes QualifListBean entries and exposes the list it holds.
 */
package com.melbedor.proxyer.customer.contract;

import com.melbedor.proxyer.domain.ProxyQualifBean;

import dc.android.base.mvp.MvpPresenter;
import java.util.ArrayList;

public interface CustomerQualifPresenter<V extends CustomerQualifView> extends MvpPresenter<V> {
    ArrayList<ProxyQualifBean.QualifListBean> getQualifs();
    void loadQualifs();
    void refreshQualifs();
}
