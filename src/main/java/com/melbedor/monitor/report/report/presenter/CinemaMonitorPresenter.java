/*
 * Pages through records from queryCinemaReports for a start and end date, appending every
 * successful page to a single list served by getItems and getItem. initData creates the list and
 * the ReportApi and must precede loadPage. Failures are logged, then shown either as a full-screen
 * error or as footer text, depending on whether anything has loaded yet.
 */
package com.melbedor.monitor.report.report.presenter;

import android.view.View;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.report.api.ReportApi;
import com.melbedor.monitor.report.domain.ReportCinemaBean;
import com.melbedor.monitor.report.report.contract.CinemaMonitorView;
import com.melbedor.monitor.report.report.contract.CinemaStatusView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class CinemaMonitorPresenter<V extends CinemaStatusView> extends BasePresenter<V> implements
        CinemaMonitorView<V> {
    private int emptyVisibility;
    /**
     * Page counter shared by all loadPage calls; setPage only moves it and leaves loaded items in
     * place.
     */
    private int page = 1;
    private List<ReportCinemaBean.CinemaListBean> items;
    private ReportApi repository;

    @Override
    public List<ReportCinemaBean.CinemaListBean> getItems() {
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
        // Post-increment: with page at 2 this requests page 2 and leaves 3 for the next call.
        repository.queryCinemaReports(startDate, endDate, page++, loadCallback);
        getView().setFooterText(null, items.size(), -1, emptyVisibility);
    }

    @Override
    public ReportCinemaBean.CinemaListBean getItem(int position) {
        return items.get(position);
    }

    SearchCallback<ReportCinemaBean> loadCallback = new SearchCallback<ReportCinemaBean>() {

        @Override
        public void onFailure(int code, String msg, ExtDataBean extData) {
            Logger.log(code, msg);
            // Callbacks arriving after the view detaches stop here, after logging.
            if (!isViewAttached()) return;
            getView().hideLoading();
            getView().hideLoading();
            getView().showErrorView(items.isEmpty() ? View.VISIBLE : View.GONE, StringUtils.nullToEmpty
                    (msg), 0);
            // An empty list gets empty footer text, because the error view above already carries
            // the message.
            getView().setFooterTextDefault(items.isEmpty() ? "" : StringUtils.nullToEmpty(msg));
        }

        @Override
        public void onSuccess(ReportCinemaBean result, ExtDataBean extData) {
            onDataLoaded(result);
        }
    };

    private void onDataLoaded(ReportCinemaBean result) {
        if (!isViewAttached()) return;
        // A result that ListUtils reports empty returns before refresh or hideLoading run.
        if (ListUtils.isEmpty(result)) return;
        if (!ListUtils.isEmpty(result.getCinemaList())) {
            items.addAll(result.getCinemaList());
        }
        getView().refresh();
        getView().hideLoading();
        // The empty view is driven by the whole list, not the page, so an empty later page keeps
        // earlier rows visible.
        getView().showEmptyView(items.isEmpty() ? View.VISIBLE : View.GONE, context.getString(R
                .string.cinema_empty));
        getView().setFooterText(null, items.size(), result.getCinemaList() == null ? 0 : result
                .getCinemaList().size(), emptyVisibility);
    }

    @Override
    public void initData() {
        emptyVisibility = View.GONE;
        items = new ArrayList<>();
        repository = new ReportApi();
    }
}
