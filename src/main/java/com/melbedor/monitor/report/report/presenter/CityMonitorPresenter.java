/*
 * Requests pages of city records through ReportApi and appends each successful page to one list
 * exposed by getItems. initData must run first to create that list and the ReportApi. The shared
 * callback either appends the page and updates the empty view and footer, or logs the failure and
 * shows it in the error view or footer.
 */
package com.melbedor.monitor.report.report.presenter;

import android.view.View;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.report.api.ReportApi;
import com.melbedor.monitor.report.domain.ReportCityBean;
import com.melbedor.monitor.report.report.contract.CityMonitorView;
import com.melbedor.monitor.report.report.contract.CityStatusView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class CityMonitorPresenter<V extends CityStatusView> extends BasePresenter<V> implements
        CityMonitorView<V> {
    private int emptyVisibility;
    /**
     * Starts at 1; each loadPage uses the value and then adds one.
     */
    private int page = 1;
    private List<ReportCityBean.CityListBean> items;
    private ReportApi repository;

    @Override
    public List<ReportCityBean.CityListBean> getItems() {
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
        repository.queryCityReports(endDate, page++, loadCallback);
        // Runs right after the request is sent, with -1 new items to show the load is in progress.
        getView().setFooterText(null, items.size(), -1, emptyVisibility);
    }

    SearchCallback<ReportCityBean> loadCallback = new SearchCallback<ReportCityBean>() {

        @Override
        public void onFailure(int code, String msg, ExtDataBean extData) {
            Logger.log(code, msg);
            // Nothing on the view is touched once it has detached.
            if (!isViewAttached()) return;
            getView().hideLoading();
            getView().showErrorView(items.isEmpty() ? View.VISIBLE : View.GONE, StringUtils.nullToEmpty
                    (msg), 0);
            getView().setFooterTextDefault(items.isEmpty() ? "" : StringUtils.nullToEmpty(msg));
        }

        @Override
        public void onSuccess(ReportCityBean result, ExtDataBean extData) {
            onDataLoaded(result);
        }
    };

    private void onDataLoaded(ReportCityBean result) {
        if (!isViewAttached()) return;
        if (ListUtils.isEmpty(result)) return;
        // A page without city records still refreshes the view and reports 0 new items in the
        // footer.
        if (!ListUtils.isEmpty(result.getCityList())) {
            items.addAll(result.getCityList());
        }
        getView().refresh();
        getView().hideLoading();
        // Visible only when the whole list is still empty after this page, for example a first
        // page with no records.
        getView().showEmptyView(items.isEmpty() ? View.VISIBLE : View.GONE, context.getString(R
                .string.city_empty));
        getView().setFooterText(null, items.size(), result.getCityList() == null ? 0 : result
                .getCityList().size(), emptyVisibility);
    }

    @Override
    public void initData() {
        emptyVisibility = View.GONE;
        items = new ArrayList<>();
        repository = new ReportApi();
    }
}
