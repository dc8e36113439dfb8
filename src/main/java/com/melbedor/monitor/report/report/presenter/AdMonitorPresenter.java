/*
 * Fetches pages of monitor records from ReportApi and appends each page to one list that the view
 * reads through getItems and getItem. initData must run before loadPage, since it creates that
 * list and the ReportApi. One shared callback either appends results and updates the empty view
 * and footer, or reports the failure.
 */
package com.melbedor.monitor.report.report.presenter;

import android.view.View;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.report.api.ReportApi;
import com.melbedor.monitor.report.domain.ReportAdMonitorBean;
import com.melbedor.monitor.report.report.contract.AdMonitorStatusView;
import com.melbedor.monitor.report.report.contract.AdMonitorView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class AdMonitorPresenter<V extends AdMonitorStatusView> extends BasePresenter<V> implements
        AdMonitorView<V> {
    private int emptyVisibility;
    /**
     * Next page to request; loadPage sends it and then advances it, so successive calls ask for 1,
     * 2, 3 until setPage changes it.
     */
    private int page = 1;
    private List<ReportAdMonitorBean.MonitorListBean> items;
    private ReportApi repository;

    @Override
    public List<ReportAdMonitorBean.MonitorListBean> getItems() {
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
    public void loadPage(String code) {
        repository.queryAdMonitors(code, page++, loadCallback);
        // The -1 new-item count marks the request as pending; the success path later passes the
        // real count.
        getView().setFooterText(null, items.size(), -1, emptyVisibility);
    }

    @Override
    public ReportAdMonitorBean.MonitorListBean getItem(int position) {
        return items.get(position);
    }

    SearchCallback<ReportAdMonitorBean> loadCallback = new SearchCallback<ReportAdMonitorBean>() {

        @Override
        public void onFailure(int code, String msg, ExtDataBean extData) {
            Logger.log(code, msg);
            if (!isViewAttached()) return;
            getView().hideLoading();
            // The full-screen error appears only while the list is empty; once items are shown,
            // the message goes to the footer instead.
            getView().showErrorView(items.isEmpty() ? View.VISIBLE : View.GONE, StringUtils.nullToEmpty
                    (msg), 0);
            getView().setFooterTextDefault(items.isEmpty() ? "" : StringUtils.nullToEmpty(msg));
        }

        @Override
        public void onSuccess(ReportAdMonitorBean result, ExtDataBean extData) {
            onDataLoaded(result);
        }
    };

    private void onDataLoaded(ReportAdMonitorBean result) {
        if (!isViewAttached()) return;
        // Returning here skips hideLoading, so the loading state stays as it was.
        if (ListUtils.isEmpty(result)) return;
        if (!ListUtils.isEmpty(result.getMonitorList())) {
            items.addAll(result.getMonitorList());
        }
        getView().refresh();
        getView().hideLoading();
        getView().showEmptyView(items.isEmpty() ? View.VISIBLE : View.GONE, context.getString(R
                .string.ad_play_empty));
        // For example, 20 new records on top of 40 gives setFooterText(null, 60, 20, ...); a null
        // page counts as 0.
        getView().setFooterText(null, items.size(), result.getMonitorList() == null ? 0 :
                result.getMonitorList().size(), emptyVisibility);
    }

    @Override
    public void initData() {
        emptyVisibility = View.GONE;
        items = new ArrayList<>();
        repository = new ReportApi();
    }
}
