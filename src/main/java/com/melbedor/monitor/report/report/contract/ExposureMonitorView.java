/*
 * Presenter contract for paged exposure records by date range, exposing the accumulated list and a
 * settable page number.
 */
package com.melbedor.monitor.report.report.contract;

import com.melbedor.monitor.report.domain.ReportExposureBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface ExposureMonitorView<V extends ExposureStatusView> extends MvpPresenter<V> {
    List<ReportExposureBean.ExposureListBean> getItems();

    void setPage(int page);

    void loadPage(String startDate, String endDate);

    void initData();
}
