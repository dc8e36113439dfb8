/*
 * Contract for a presenter that loads chart series for one event over a date range and exposes the
 * type and range choices a screen offers. initEvent must run before fetchData, because it creates
 * the API and the lists.
 */
package com.melbedor.situation.event.marketing.contract;

import com.melbedor.monitor.chart.model.ValueEntry;
import com.melbedor.monitor.domain.ContentBean;
import com.melbedor.situation.domain.EventDataListBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface EventDataPresenter<V extends EventDataView> extends MvpPresenter<V> {

    void initEvent(int eventId);

    void fetchData(String startDate, String selectDate, String dayOffset);

    List<ContentBean> getTypeOptions();

    List<ContentBean> getRangeOptions();

    List<EventDataListBean.EventDataChartBean> getChartData();

    List<ValueEntry> convertChartData(List<EventDataListBean.EventDataChartBean.ChartDataListBean> dataListBeans);
}
