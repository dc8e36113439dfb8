/*
 * Presenter contract for one company's detail: build the loader, request the detail, then read the
 * stored result back.
 */
package com.melbedor.monitor.user.contract;

import com.melbedor.monitor.domain.CompanyDetailBean;

import dc.android.base.mvp.MvpPresenter;

public interface CompanyDetailContract<V extends CompanyDetailView> extends MvpPresenter<V> {
    CompanyDetailBean getCompanyDetail();

    void createLoader();

    void requestCompanyDetail();
}
