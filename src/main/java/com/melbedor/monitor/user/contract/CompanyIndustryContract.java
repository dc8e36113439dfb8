/*
 * Presenter contract for the industry list: createLoader sets up the request before
 * requestIndustries runs it, and the view reads the results through getIndustryList.
 */
package com.melbedor.monitor.user.contract;

import com.melbedor.monitor.domain.CompanyIndustryBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;

public interface CompanyIndustryContract<V extends CompanyIndustryView> extends MvpPresenter<V> {

    List<CompanyIndustryBean> getIndustryList();

    void createLoader();

    void requestIndustries();
}
