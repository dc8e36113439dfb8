/*
 * Presenter contract for a paged city record list loaded by date range; items are read only as a
 * whole list, not by position.
 */
package com.melbedor.monitor.report.report.contract;

import com.melbedor.monitor.report.domain.ReportCityBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface CityMonitorView<V extends CityStatusView> extends MvpPresenter<V> {
    List<ReportCityBean.CityListBean> getItems();

    void setPage(int page);

    void loadPage(String startDate, String endDate);

    void initData();
}
