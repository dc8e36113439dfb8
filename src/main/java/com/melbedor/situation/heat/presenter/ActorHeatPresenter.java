/*
 * Pages through actor heat rankings for one actor id and keeps every received page in one growing
 * list for the view. initData must run first, because it creates the HeatRankApi and the empty
 * list and stores the id. loadData sends the current page to listActorHeat, advances the counter
 * and updates the footer. The shared listener passes successes to the inherited empty-result and
 * append helpers, and failures to the inherited error helper. setPage lets the caller restart or
 * jump the paging.
 */
package com.melbedor.situation.heat.presenter;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.situation.api.HeatRankApi;
import com.melbedor.situation.domain.ActorHeatListBean;
import com.melbedor.situation.heat.contract.ActorHeatView;
import com.melbedor.situation.heat.contract.ActorHeatViewHost;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 艺人热度
 */
public class ActorHeatPresenter<V extends ActorHeatViewHost> extends ListPresenter<V> implements ActorHeatView<V> {
    private HeatRankApi dataManager;
    private List<ActorHeatListBean.ListBean> items;
    /**
     * Next page to request; it starts at 1 and rises by one on each loadData call.
     */
    private int page = 1;
    private String actorId;
    private String lastUpdateTime;

    private SearchCallback<ActorHeatListBean> listener = new SearchCallback<ActorHeatListBean>() {

        @Override
        public void onFailure(int errCode, String errMessage, ExtDataBean extDataBean) {
            showErrorWithType(errCode, errMessage, extDataBean, items, 0);
        }

        @Override
        public void onSuccess(ActorHeatListBean actorHeatListBean, ExtDataBean extDataBean) {
            onDataLoaded(actorHeatListBean);
        }
    };

    /**
     * The update time is taken before the empty check, so even an empty page refreshes it, while a
     * null response keeps the previous time. New entries are appended only when the inherited
     * check returns true.
     */
    private void onDataLoaded(ActorHeatListBean actorHeatListBean) {
        String emptyMsg = context.getString(R.string.empty_list);
        if (actorHeatListBean != null) {
            lastUpdateTime = actorHeatListBean.getLastUpdateTime();
        }
        if (!handleEmptyResultWithFilter(items, actorHeatListBean, emptyMsg, 2)) {
            return;
        }
        List<ActorHeatListBean.ListBean> subItems = actorHeatListBean.getList();
        appendItemsWithFilter(items, subItems,
                emptyMsg, 2);
    }

    @Override
    public ActorHeatListBean.ListBean getItem(int position) {
        // Positions at or beyond the current size give null instead of throwing.
        return position < getActorList().size() ? getActorList().get(position) : null;
    }

    @Override
    public List<ActorHeatListBean.ListBean> getActorList() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public void initData(String actorId) {
        dataManager = new HeatRankApi();
        items = new ArrayList<>();
        this.actorId = actorId;
    }

    @Override
    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void loadData() {
        // Post-increment: with page at 1, page 1 is requested and the next call asks for page 2.
        dataManager.listActorHeat(actorId, page++, listener);
        // The footer gets the item count as it stands at this point, not the count after the
        // response.
        getView().setFooterText(null, items.size(), -1, totalCount);
    }

}
