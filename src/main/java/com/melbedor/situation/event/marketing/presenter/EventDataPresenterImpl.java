/*
 * Loads one event's chart data for a date range through MarketEventApi and hands it to the view,
 * and also holds the fixed type and range choices the screen shows. initEvent sets the id, the
 * three lists and the API, so it has to run before fetchData. The result arrives in the shared
 * callback, which copies it into chartData and signals onDataLoaded, or passes an error text to
 * showError. convertChartData then turns one chart's points into ValueEntry items labelled by
 * month and day.
 */
package com.melbedor.situation.event.marketing.presenter;

import com.melbedor.common.util.DateUtils;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.chart.model.ValueEntry;
import com.melbedor.monitor.domain.ContentBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.MarketEventApi;
import com.melbedor.situation.domain.EventDataListBean;
import com.melbedor.situation.event.marketing.contract.EventDataPresenter;
import com.melbedor.situation.event.marketing.contract.EventDataView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import java.util.ArrayList;
import java.util.List;

public class EventDataPresenterImpl<V extends EventDataView> extends BasePresenter<V> implements EventDataPresenter<V> {

    private int eventId;

    private MarketEventApi dataApi;
    private List<ContentBean> typeOptions;
    private List<ContentBean> rangeOptions;
    private List<EventDataListBean.EventDataChartBean> chartData;

    @Override
    public void initEvent(int eventId) {
        this.eventId = eventId;
        typeOptions = new ArrayList<>();
        rangeOptions = new ArrayList<>();
        chartData = new ArrayList<>();
        fillOptions();
        dataApi = new MarketEventApi();
    }

    /**
     * dayOffset is expected to be an id from rangeOptions, such as "-7". Integer.parseInt throws
     * NumberFormatException for any text that is not a whole number.
     */
    @Override
    public void fetchData(String startDate, String endDate, String dayOffset) {
        // The chosen range goes out as its first day, e.g. "-7" on 20240110 gives 20240103.
        dataApi.getEventData(eventId, startDate, endDate, DateUtils.formatOffsetDay("yyyyMMdd", Integer.parseInt(dayOffset)), callback);
    }

    /**
     * One callback instance serves every fetchData call. A response that arrives after the view
     * detaches is dropped, and a null success result leaves both chartData and the view untouched.
     */
    private SearchCallback callback = new SearchCallback<EventDataListBean>() {
        @Override
        public void onFailure(int code, String errorMsg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showError(StringUtils.nullToEmpty(errorMsg));
        }

        @Override
        public void onSuccess(EventDataListBean result, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            if (result == null) {
                return;
            }
            onEventDataLoaded(result);
        }
    };

    /**
     * Refills the same chartData instance instead of replacing it, so lists already handed out by
     * getChartData see the new points. An empty or missing content list leaves chartData empty,
     * and the view is still told to reload.
     */
    private void onEventDataLoaded(EventDataListBean result) {
        List<EventDataListBean.EventDataChartBean> eventList = result.getContentList();
        chartData.clear();
        if (!ListUtils.isEmpty(eventList)) {
            chartData.addAll(eventList);
        }
        getView().onDataLoaded();
    }

    /**
     * Range ids are negative day counts that fetchData parses as offsets, for example "-30" next
     * to the 30-day label. The type ids "2" and "1" are not read anywhere else in this class.
     */
    private void fillOptions() {
        typeOptions.add(new ContentBean("2", "新增"));
        typeOptions.add(new ContentBean("1", "累计"));
        rangeOptions.add(new ContentBean("-7", "最近7天"));
        rangeOptions.add(new ContentBean("-15", "最近15天"));
        rangeOptions.add(new ContentBean("-30", "最近30天"));
        rangeOptions.add(new ContentBean("-60", "最近60天"));
        rangeOptions.add(new ContentBean("-90", "最近90天"));
    }

    /**
     * Lazily creates an empty list, so callers get a non-null list even before initEvent has run.
     */
    @Override
    public List<ContentBean> getTypeOptions() {
        if (typeOptions == null) {
            typeOptions = new ArrayList<>();
        }
        return typeOptions;
    }

    /**
     * Maps each point, in order, to a ValueEntry whose name is its date formatted as "MM-dd" and
     * whose value is its data count. Input that ListUtils.isEmpty reports as empty gives a new
     * empty list.
     */
    @Override
    public List<ValueEntry> convertChartData(List<EventDataListBean.EventDataChartBean.ChartDataListBean> dataListBeans) {
        List<ValueEntry> data = new ArrayList<>();
        if (!ListUtils.isEmpty(dataListBeans)) {
            int dataSize = dataListBeans.size();
            for (int i = 0; i < dataSize; i++) {
                ValueEntry valueEntry = new ValueEntry();
                // This local variable shadows the chartData field, which this method does not
                // touch.
                EventDataListBean.EventDataChartBean.ChartDataListBean chartData = dataListBeans.get(i);
                valueEntry.setName(DateUtils.format(chartData.getDate(), "MM-dd"));
                valueEntry.setValue(chartData.getDataCount());
                data.add(valueEntry);
            }
        }
        return data;
    }

    @Override
    public List<ContentBean> getRangeOptions() {
        if (rangeOptions == null) {
            rangeOptions = new ArrayList<>();
        }
        return rangeOptions;
    }

    /**
     * Returns the live list that onEventDataLoaded refills, not a snapshot of it.
     */
    @Override
    public List<EventDataListBean.EventDataChartBean> getChartData() {
        if (chartData == null) {
            chartData = new ArrayList<>();
        }
        return chartData;
    }
}
