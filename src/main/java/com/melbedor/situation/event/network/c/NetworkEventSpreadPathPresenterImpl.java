/*
 * Presenter for the paged spread-path list of one event. init stores the event id and type that
 * every page request reuses, and creates the list and the API object, so it must run before
 * loadNextPage. Each loadNextPage asks for the current page and advances the counter.
 * spreadCallback then passes a failure to showErrorWithType or hands the page to
 * onSpreadPathLoaded, which appends the entries to spreadList.
 */
package com.melbedor.situation.event.network.c;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.situation.api.NetworkEventApi;
import com.melbedor.situation.domain.NetworkEventSpreadPathBean;
import com.melbedor.situation.event.network.a.NetworkEventSpreadPathPresenter;
import com.melbedor.situation.event.network.a.NetworkEventSpreadPathView;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 微舆情-传播路径Presenter实现
 */

public class NetworkEventSpreadPathPresenterImpl<V extends NetworkEventSpreadPathView> extends ListPresenter<V> implements NetworkEventSpreadPathPresenter<V> {

    private NetworkEventApi spreadService;
    private List<NetworkEventSpreadPathBean.SpreadListBean> spreadList;

    /**
     * The next page to request. It starts at 1; setPageIndex overrides it, and each loadNextPage
     * advances it.
     */
    private int pageIndex = 1;
    /**
     * Fixed by init and sent with every page request, together with eventType.
     */
    private String eventId;
    private int eventType;

    @Override
    public List<NetworkEventSpreadPathBean.SpreadListBean> getSpreadList() {
        if (null == spreadList) {
            spreadList = new ArrayList<>();
        }
        return spreadList;
    }

    @Override
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void init(String eventId, int eventType) {
        spreadService = new NetworkEventApi();
        spreadList = new ArrayList<>();

        this.eventId = eventId;
        this.eventType = eventType;
    }

    @Override
    public void loadNextPage() {
        // Post-increment: the first call asks for page 1 and the next for page 2. The footer shows
        // the count from before the response.
        spreadService.listEventSpreadPaths(eventId, eventType, pageIndex++, spreadCallback);
        getView().setFooterText(null, spreadList.size(), -1, totalCount);
    }

    private void onSpreadPathLoaded(NetworkEventSpreadPathBean bean) {
        // Unlike the event list, the empty message comes from a string resource, not from the
        // response.
        String errorMessage = context.getString(R.string.empty_list);

        if (!handleEmptyResultWithFilter(spreadList, bean, errorMessage, 2)) {
            return;
        }
        appendItemsWithFilter(spreadList, bean.getSpreadList(), errorMessage, 2);
    }

    private SearchCallback<NetworkEventSpreadPathBean> spreadCallback = new SearchCallback<NetworkEventSpreadPathBean>() {

        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            showErrorWithType(code, message, extData, spreadList, 0);
        }

        @Override
        public void onSuccess(NetworkEventSpreadPathBean networkEventSpreadPathBean, ExtDataBean extData) {
            onSpreadPathLoaded(networkEventSpreadPathBean);
        }
    };

}
