/*
 * Pages through movie records for a start and end date, appending each successful page to one list
 * the view reads through getItems and getItem. initData creates that list and the ReportApi, so it
 * must be called before loadPage or any callback. One shared callback updates the list, empty view
 * and footer on success, or logs and reports the failure.
 */
package com.melbedor.monitor.report.report.presenter;

import android.view.View;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.report.api.ReportApi;
import com.melbedor.monitor.report.domain.ReportMovieBean;
import com.melbedor.monitor.report.report.contract.MovieMonitorView;
import com.melbedor.monitor.report.report.contract.MovieStatusView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class MovieMonitorPresenter<V extends MovieStatusView> extends BasePresenter<V> implements
        MovieMonitorView<V> {
    private int emptyVisibility;
    /**
     * Not reset by initData; only setPage moves it back.
     */
    private int page = 1;
    private List<ReportMovieBean.MovieListBean> items;
    private ReportApi repository;

    @Override
    public List<ReportMovieBean.MovieListBean> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void loadPage(String startDate, String endDate) {
        // Sends the current page, then advances it for the next load-more call.
        repository.queryMovieReports(startDate, endDate, page++, loadCallback);
        getView().setFooterText(null, items.size(), -1, emptyVisibility);
    }

    @Override
    public ReportMovieBean.MovieListBean getItem(int position) {
        // Reads straight from the loaded list; position must be below getItems().size().
        return items.get(position);
    }

    SearchCallback<ReportMovieBean> loadCallback = new SearchCallback<ReportMovieBean>() {

        @Override
        public void onFailure(int code, String msg, ExtDataBean extData) {
            Logger.log(code, msg);
            // Logging happens first, so failures after the view detaches are still recorded.
            if (!isViewAttached()) return;
            getView().hideLoading();
            getView().showErrorView(items.isEmpty() ? View.VISIBLE : View.GONE, StringUtils.nullToEmpty
                    (msg), 0);
            getView().setFooterTextDefault(items.isEmpty() ? "" : StringUtils.nullToEmpty(msg));
        }

        @Override
        public void onSuccess(ReportMovieBean result, ExtDataBean extData) {
            onDataLoaded(result);
        }
    };

    private void onDataLoaded(ReportMovieBean result) {
        if (!isViewAttached()) return;
        // Empty results return before hideLoading, so the view's loading state is left unchanged.
        if (ListUtils.isEmpty(result)) return;
        if (!ListUtils.isEmpty(result.getMovieList())) {
            items.addAll(result.getMovieList());
        }
        getView().refresh();
        getView().hideLoading();
        // The empty view follows the total list; the footer below gets both the total and this
        // page's count.
        getView().showEmptyView(items.isEmpty() ? View.VISIBLE : View.GONE, context.getString(R
                .string.movie_empty));
        getView().setFooterText(null, items.size(), result.getMovieList() == null ? 0 : result
                .getMovieList().size(), emptyVisibility);
    }

    @Override
    public void initData() {
        emptyVisibility = View.GONE;
        items = new ArrayList<>();
        repository = new ReportApi();
    }
}
