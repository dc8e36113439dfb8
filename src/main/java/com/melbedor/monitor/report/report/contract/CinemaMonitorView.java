/*
 * Presenter contract for a paged cinema record list filtered by start and end date, with
 * positional item access and a resettable page counter.
 */
package com.melbedor.monitor.report.report.contract;

import com.melbedor.monitor.report.domain.ReportCinemaBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface CinemaMonitorView<V extends CinemaStatusView> extends MvpPresenter<V> {
    List<ReportCinemaBean.CinemaListBean> getItems();

    void setPage(int page);

    void loadPage(String startDate, String endDate);

    ReportCinemaBean.CinemaListBean getItem(int position);

    void initData();
}
