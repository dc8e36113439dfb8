/*
 * Presenter contract for a paged monitor-record list: read items by position, load one page for a
 * code, and reset the page counter.
 */
package com.melbedor.monitor.report.report.contract;

import com.melbedor.monitor.report.domain.ReportAdMonitorBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface AdMonitorView<V extends AdMonitorStatusView> extends MvpPresenter<V> {
    List<ReportAdMonitorBean.MonitorListBean> getItems();

    void setPage(int page);

    void loadPage(String code);

    ReportAdMonitorBean.MonitorListBean getItem(int position);

    void initData();
}
