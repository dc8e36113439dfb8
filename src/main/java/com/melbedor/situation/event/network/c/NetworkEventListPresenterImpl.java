/*
 * Presenter for the paged network-event list, built on ListPresenter's shared paging helpers. init
 * must run first: it creates both lists and the API object and sets totalCount. Each loadNextPage
 * requests the current page and advances the counter. The single listCallback then either shows an
 * error or hands the page to onEventListLoaded, which filters empty results and appends the items
 * to eventList, the list that getEventList exposes.
 */
package com.melbedor.situation.event.network.c;

import com.melbedor.common.util.ListUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.situation.api.NetworkEventApi;
import com.melbedor.situation.domain.NetworkEventListBean;
import com.melbedor.situation.event.network.a.NetworkEventListPresenter;
import com.melbedor.situation.event.network.a.NetworkEventListView;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 微舆情-舆情列表Presenter实现
 */

public class NetworkEventListPresenterImpl<V extends NetworkEventListView> extends ListPresenter<V> implements NetworkEventListPresenter<V> {

    private NetworkEventApi eventService;
    private List<NetworkEventListBean.NetworkEventBean> eventList;
    private List<NetworkEventListBean.NetworkEventBean> pendingList;

    /**
     * The next page to request. It starts at 1 and is advanced by loadNextPage.
     */
    private int pageIndex = 1;

    @Override
    public List<NetworkEventListBean.NetworkEventBean> getEventList() {
        // Creates the list lazily, so callers get a non-null list even before init.
        if (null == eventList) {
            eventList = new ArrayList<>();
        }
        return eventList;
    }

    @Override
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        // Resetting to page 1 also empties pendingList, which must already exist, so init has to
        // run before this.
        if (pageIndex == 1) {
            pendingList.clear();
        }
    }

    @Override
    public void init() {
        totalCount = 8;
        eventList = new ArrayList<>();
        pendingList = new ArrayList<>();
        eventService = new NetworkEventApi();
    }

    @Override
    public void loadNextPage() {
        // Post-increment: with pageIndex 1 this requests page 1 and leaves 2 for the next call.
        // The footer updates at once, using the list size from before the new page arrives.
        eventService.listNetworkEvents(pageIndex++, listCallback);
        getView().setFooterText(null, eventList.size(), -1, totalCount);
    }

    private void onEventListLoaded(NetworkEventListBean bean) {
        String errorMessage = bean.getEventListMsg();

        // A false result ends handling here, so neither showEventList nor the append runs for that
        // response.
        if (!handleEmptyResultWithFilter(eventList, bean, errorMessage, 2)) {
            return;
        }

        // The view gets the whole bean before its items are appended to eventList.
        getView().showEventList(bean);

        appendItemsWithFilter(eventList, bean.getEventList(), errorMessage, 2);
    }

    private SearchCallback<NetworkEventListBean> listCallback = new SearchCallback<NetworkEventListBean>() {

        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }

            // Only an empty list switches to the empty state; a failure on a later page keeps the
            // rows already shown.
            if (ListUtils.isEmpty(eventList)) {
                getView().showEmpty();
            }
            showErrorWithType(code, message, extData, eventList, 0);
        }

        @Override
        public void onSuccess(NetworkEventListBean networkEventListBean, ExtDataBean extData) {
            onEventListLoaded(networkEventListBean);
        }
    };
}
