/*
 * Pages through market events for one id and keyword using MarketEventApi and collects the items
 * in eventList for the view. initList stores the query and creates the API and the list, so it
 * must come before loadNextPage. Failures go to the inherited showErrorWithType. Successes go
 * through the inherited handleEmptyResultWithFilter and appendItemsWithFilter helpers.
 */
package com.melbedor.situation.event.marketing.presenter;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.situation.api.MarketEventApi;
import com.melbedor.situation.domain.MarketEventListBean;
import com.melbedor.situation.event.marketing.contract.MarketEventListPresenter;
import com.melbedor.situation.event.marketing.contract.MarketEventListView;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

public class MarketEventListPresenterImpl<V extends MarketEventListView> extends ListPresenter<V> implements MarketEventListPresenter<V> {
    private MarketEventApi dataApi;
    private int eventId;
    private String keyword;
    private List<MarketEventListBean.EventListBean> eventList;

    /**
     * Next page to request, starting at 1. loadNextPage advances it and setPage overwrites it.
     */
    private int page = 1;

    @Override
    public void initList(int guestId, String keyword) {
        dataApi = new MarketEventApi();
        eventList = new ArrayList<>();
        this.keyword = keyword;
        // The guestId argument is what getEventId later returns and what every request sends as
        // the id.
        this.eventId = guestId;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Sends the current page and then increments it, so with page at 1 the first call asks for
     * page 1 and the next call for page 2. The footer is updated at once, before the response
     * arrives, from the items already held and the inherited totalCount.
     */
    @Override
    public void loadNextPage() {
        dataApi.listMarketEvents(eventId, keyword, page++, callback);
        getView().setFooterText(null, eventList.size(), -1, totalCount);
    }

    @Override
    public int getEventId() {
        return eventId;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public List<MarketEventListBean.EventListBean> getEventList() {
        if (eventList == null) {
            eventList = new ArrayList<>();
        }
        return eventList;
    }

    /**
     * Reads the field directly, so initList must have run first. Positions at or past the end give
     * null.
     */
    @Override
    public MarketEventListBean.EventListBean getEvent(int pos) {
        if (pos < eventList.size()) {
            return eventList.get(pos);
        }
        return null;
    }

    private SearchCallback<MarketEventListBean> callback = new SearchCallback<MarketEventListBean>() {

        @Override
        public void onFailure(int code, String errorMsg, ExtDataBean extData) {
            showErrorWithType(code, errorMsg, extData, eventList, 0);
        }

        @Override
        public void onSuccess(MarketEventListBean result, ExtDataBean extData) {
            onEventListLoaded(result);
        }
    };

    /**
     * When the empty-result check returns false, nothing is appended. Otherwise eventList and the
     * response's events go to appendItemsWithFilter, with the same empty text and the same last
     * argument, 2.
     */
    private void onEventListLoaded(MarketEventListBean result) {
        String empty = context.getString(R.string.empty_list);
        if (!handleEmptyResultWithFilter(eventList, result, empty, 2)) {
            return;
        }
        appendItemsWithFilter(eventList, result.getEventList(), empty, 2);
    }
}
