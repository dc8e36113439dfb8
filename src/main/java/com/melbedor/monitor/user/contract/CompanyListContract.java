/*
 * Presenter contract for a paged company list: initList sets up the list type and loader,
 * loadCompanyList fetches, and the view reads items by position.
 */
package com.melbedor.monitor.user.contract;

import com.melbedor.monitor.domain.CompanyBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;
import dc.android.base.mvp.MvpView;

public interface CompanyListContract<V extends MvpView> extends MvpPresenter<V> {
    List<CompanyBean> getCompanyList();

    void initList(int type);

    void loadCompanyList();

    void setPageIndex(int index);

    CompanyBean getCompanyAt(int position);
}
