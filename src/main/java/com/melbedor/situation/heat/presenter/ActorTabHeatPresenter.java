/*
 * Loads the list of heat types for one tab id in a single request, without paging. initData stores
 * the id, creates the HeatRankApi and resets the list, so it must run before loadData. A success
 * goes through the inherited empty-result check, and the response's heat list is appended only if
 * that check passes. A failure sends the host just the message text, with null turned into an
 * empty string, and only while a view is attached.
 */
package com.melbedor.situation.heat.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.situation.api.HeatRankApi;
import com.melbedor.situation.domain.ActorHeatTabBean;
import com.melbedor.situation.heat.contract.TabHeatView;
import com.melbedor.situation.heat.contract.TabHeatViewHost;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 艺人热度
 */

public class ActorTabHeatPresenter<V extends TabHeatViewHost> extends ListPresenter<V> implements TabHeatView<V> {
    private HeatRankApi dataManager;
    private List<ActorHeatTabBean.HeatListBean> items;
    private SearchCallback listener = new SearchCallback<ActorHeatTabBean>() {
        @Override
        public void onFailure(int errCode, String errMessage, ExtDataBean extDataBean) {
            // With no attached view the failure is dropped instead of reaching a missing host.
            if (!isViewAttached()) return;
            getView().showFailureText(StringUtils.nullToEmpty(errMessage));
        }

        @Override
        public void onSuccess(ActorHeatTabBean actorTabHeatListBean, ExtDataBean extDataBean) {
            onDataLoaded(actorTabHeatListBean);
        }
    };
    private int tabId;

    private void onDataLoaded(ActorHeatTabBean actorTabHeatListBean) {
        String emptyMsg = context.getString(R.string.empty_list);
        // A false result stops here, so getHeatList is only read from a response the check
        // accepted.
        if (!handleEmptyResultWithFilter(items, actorTabHeatListBean, emptyMsg, 2)) {
            return;
        }
        List<ActorHeatTabBean.HeatListBean> subItems = actorTabHeatListBean.getHeatList();
        appendItemsWithFilter(items, subItems,
                emptyMsg, 2);
    }

    @Override
    public List<ActorHeatTabBean.HeatListBean> getTabList() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public void initData(int tabId) {
        this.tabId = tabId;
        dataManager = new HeatRankApi();
        items = new ArrayList<>();
    }

    @Override
    public void loadData() {
        // No page number is sent, so each call repeats the same request for the stored tab.
        dataManager.listHeatTypes(tabId, listener);
        getView().setFooterText(null, items.size(), -1, totalCount);
    }
}
