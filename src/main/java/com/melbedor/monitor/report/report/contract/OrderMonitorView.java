/*
 * Presenter contract for paged order records; loadByMode picks which query fills the list, and
 * setPage resets the counter.
 */
package com.melbedor.monitor.report.report.contract;

import com.melbedor.monitor.report.domain.ReportListBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface OrderMonitorView<V extends OrderStatusView> extends MvpPresenter<V> {
    List<ReportListBean.OrderListBean> getItems();

    void setPage(int page);

    void initData();

    void loadByMode(int type);
}
