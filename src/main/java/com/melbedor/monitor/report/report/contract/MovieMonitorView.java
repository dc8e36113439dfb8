/*
 * Presenter contract for a paged movie record list filtered by date range, with access by position
 * and a page counter callers may reset.
 */
package com.melbedor.monitor.report.report.contract;

import com.melbedor.monitor.report.domain.ReportMovieBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface MovieMonitorView<V extends MovieStatusView> extends MvpPresenter<V> {
    List<ReportMovieBean.MovieListBean> getItems();

    void setPage(int page);

    void loadPage(String startDate, String endDate);

    ReportMovieBean.MovieListBean getItem(int position);

    void initData();
}
