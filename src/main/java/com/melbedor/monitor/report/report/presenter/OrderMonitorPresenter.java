/*
 * Pages through order records from one of two ReportApi queries chosen by loadByMode, appending
 * each page to one list that getItems exposes. initData must run first to create the list and the
 * ReportApi. The view has no empty view here, so an empty result is shown through showErrorView
 * with code 2, while failures use code 0.
 */
package com.melbedor.monitor.report.report.presenter;

import android.view.View;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.report.api.ReportApi;
import com.melbedor.monitor.report.domain.ReportListBean;
import com.melbedor.monitor.report.report.contract.OrderMonitorView;
import com.melbedor.monitor.report.report.contract.OrderStatusView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class OrderMonitorPresenter<V extends OrderStatusView> extends BasePresenter<V> implements
        OrderMonitorView<V> {
    private int emptyVisibility;
    private int page = 1;
    private List<ReportListBean.OrderListBean> items;
    private ReportApi repository;

    @Override
    public List<ReportListBean.OrderListBean> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Both query modes share this callback, the same page counter and the same list.
     */
    SearchCallback<ReportListBean> loadCallback = new SearchCallback<ReportListBean>() {

        @Override
        public void onFailure(int code, String msg, ExtDataBean extData) {
            Logger.log(code, msg);
            if (!isViewAttached()) return;
            getView().hideLoading();
            getView().showErrorView(items.isEmpty() ? View.VISIBLE : View.GONE, StringUtils.nullToEmpty
                    (msg), 0);
            getView().setFooterTextDefault(items.isEmpty() ? "" : StringUtils.nullToEmpty(msg));
        }

        @Override
        public void onSuccess(ReportListBean result, ExtDataBean extData) {
            onDataLoaded(result);
        }
    };

    private void onDataLoaded(ReportListBean result) {
        if (!isViewAttached()) return;
        if (ListUtils.isEmpty(result)) return;
        List<ReportListBean.OrderListBean> orderLists = result.getOrderList();
        if (!ListUtils.isEmpty(orderLists)) {
            items.addAll(orderLists);
        }
        getView().refresh();
        getView().hideLoading();
        // Passes code 2 here, whereas onFailure passes 0.
        getView().showErrorView(items.isEmpty() ? View.VISIBLE : View.GONE, context.getString(R
                .string.report_empty), 2);
        // Uses the page count from orderLists; a null page reports 0 new items.
        getView().setFooterText(null, items.size(), orderLists == null ? 0 : orderLists.size(),
                emptyVisibility);
    }

    @Override
    public void initData() {
        emptyVisibility = View.GONE;
        items = new ArrayList<>();
        repository = new ReportApi();
    }

    @Override
    public void loadByMode(int type) {
        // Type 1 selects queryCustomerPlanReports; any other value, including 0 or negatives,
        // selects queryPlanReports.
        if (type == 1) {
            // Switching type does not reset page or items, so the next request continues the
            // current counter.
            repository.queryCustomerPlanReports(page++, loadCallback);
        } else {
            repository.queryPlanReports(page++, loadCallback);
        }
        // Marks the footer as pending with -1 new items until the callback reports the real count.
        getView().setFooterText(null, items.size(), -1, emptyVisibility);
    }
}
