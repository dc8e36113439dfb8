/*
 * Presenter contract for company lists: init with a type and id before loadData, and getCategories
 * exposes the categories collected so far.
 */
package com.melbedor.situation.crew.contract;

import com.melbedor.situation.domain.CompanyListBean;

import dc.android.base.mvp.MvpPresenter;
import dc.android.base.mvp.MvpView;
import java.util.List;

public interface CompanyPresenter<V extends MvpView> extends MvpPresenter<V> {

    void init(int type, String id);

    void loadData();

    void setPage(int page);

    List<CompanyListBean.CompanyCategoryBean> getCategories();
}
