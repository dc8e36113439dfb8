/*
 * Loads pages of exposure records for a date range through ReportApi, appending each page's date
 * list to a single in-memory list that getItems exposes. initData sets up the list, the ReportApi
 * and the footer visibility, and has to run before loadPage. Every request shares one callback,
 * which appends results on success or logs and reports the failure.
 */
package com.melbedor.monitor.report.report.presenter;

import android.view.View;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.report.api.ReportApi;
import com.melbedor.monitor.report.domain.ReportExposureBean;
import com.melbedor.monitor.report.report.contract.ExposureMonitorView;
import com.melbedor.monitor.report.report.contract.ExposureStatusView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class ExposureMonitorPresenter<V extends ExposureStatusView> extends BasePresenter<V> implements
        ExposureMonitorView<V> {
    /**
     * Set to View.GONE in initData and passed as the footer visibility on every setFooterText
     * call.
     */
    private int emptyVisibility;
    private int page = 1;
    private List<ReportExposureBean.ExposureListBean> items;
    private ReportApi repository;

    @Override
    public List<ReportExposureBean.ExposureListBean> getItems() {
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
        // Page 1 is sent first; each call then advances the counter, so a second call sends 2.
        repository.queryExposures(startDate, endDate, page++, loadCallback);
        getView().setFooterText(null, items.size(), -1, emptyVisibility);
    }

    SearchCallback<ReportExposureBean> loadCallback = new
            SearchCallback<ReportExposureBean>() {

                @Override
                public void onFailure(int code, String msg, ExtDataBean extData) {
                    Logger.log(code, msg);
                    if (!isViewAttached()) return;
                    getView().hideLoading();
                    // With rows already loaded the error view is hidden and the footer shows the
                    // message; with none, the reverse.
                    getView().showErrorView(items.isEmpty() ? View.VISIBLE : View.GONE, StringUtils
                            .nullToEmpty(msg), 0);
                    getView().setFooterTextDefault(items.isEmpty() ? "" : StringUtils.nullToEmpty(msg));
                }

                @Override
                public void onSuccess(ReportExposureBean result, ExtDataBean extData) {
                    onDataLoaded(result);
                }
            };

    private void onDataLoaded(ReportExposureBean result) {
        if (!isViewAttached()) return;
        if (ListUtils.isEmpty(result)) return;
        // Rows come from getDateList; a null or empty list adds nothing, but the view is still
        // refreshed.
        if (!ListUtils.isEmpty(result.getDateList())) {
            items.addAll(result.getDateList());
        }
        getView().refresh();
        getView().hideLoading();
        getView().showEmptyView(items.isEmpty() ? View.VISIBLE : View.GONE, context.getString(R
                .string.exposure_bill_empty));
        // For example, 10 rows before and 5 new gives setFooterText(null, 15, 5, View.GONE).
        getView().setFooterText(null, items.size(), result.getDateList() == null ? 0 : result
                .getDateList().size(), emptyVisibility);
    }

    @Override
    public void initData() {
        emptyVisibility = View.GONE;
        items = new ArrayList<>();
        repository = new ReportApi();
    }
}
