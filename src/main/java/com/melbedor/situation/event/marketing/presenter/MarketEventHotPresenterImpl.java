/*
 * Fetches the hot event summary through MarketEventApi and keeps it, with its event list, for the
 * view to read by position. initModel creates the API and empty placeholders and must run before
 * fetchHotEvent. The shared callback either reports an error text or stores the new result and
 * calls onDataLoaded, and it does either only while a view is attached.
 */
package com.melbedor.situation.event.marketing.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.MarketEventApi;
import com.melbedor.situation.domain.MarketEventHotBean;
import com.melbedor.situation.event.marketing.contract.MarketEventHotPresenter;
import com.melbedor.situation.event.marketing.contract.MarketEventHotView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import java.util.ArrayList;
import java.util.List;

public class MarketEventHotPresenterImpl<V extends MarketEventHotView> extends BasePresenter<V> implements MarketEventHotPresenter<V> {
    private MarketEventApi dataApi;
    private MarketEventHotBean hotEvent;
    private List<MarketEventHotBean.EventListBean> eventList;

    /**
     * Returns null for a position at or past the end of the list; for example, pos 3 on a
     * three-item list gives null.
     */
    @Override
    public MarketEventHotBean.EventListBean getEvent(int pos) {
        if (pos < getEventList().size()) {
            return getEventList().get(pos);
        }
        return null;
    }

    @Override
    public void initModel() {
        dataApi = new MarketEventApi();
        hotEvent = new MarketEventHotBean();
        eventList = new ArrayList<>();
    }

    @Override
    public MarketEventHotBean getHotEvent() {
        if (hotEvent == null) {
            hotEvent = new MarketEventHotBean();
        }
        return hotEvent;
    }

    @Override
    public List<MarketEventHotBean.EventListBean> getEventList() {
        if (eventList == null) {
            eventList = new ArrayList<>();
        }
        return eventList;
    }

    @Override
    public void fetchHotEvent() {
        dataApi.listHotGuests(callback);
    }

    /**
     * Results that arrive after the view detaches are discarded, and the stored data stays as it
     * was.
     */
    private SearchCallback<MarketEventHotBean> callback = new SearchCallback<MarketEventHotBean>() {

        @Override
        public void onFailure(int code, String errorMsg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showError(StringUtils.nullToEmpty(errorMsg));
        }

        @Override
        public void onSuccess(MarketEventHotBean result, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            onHotEventLoaded(result);
        }
    };

    /**
     * Replaces both references instead of copying, so lists obtained earlier keep the old items.
     * If the result's list is null, getEventList later substitutes an empty one. A null result
     * keeps the previous data, but the view is still told to reload.
     */
    private void onHotEventLoaded(MarketEventHotBean result) {
        if (result != null) {
            hotEvent = result;
            eventList = result.getEventList();
        }
        getView().onDataLoaded();
    }
}
