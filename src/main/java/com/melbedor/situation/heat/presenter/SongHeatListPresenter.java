/*
 * Pages through song heat rankings for one platform code and fills an inherited item list.
 * initData creates the API client, the empty list and the stored code, so it must run before
 * refreshList. Each refreshList sends a request for the current page, advances the counter, and
 * updates the footer right away from the items already held, which means the footer shows the
 * state before the response. The shared callback sends failures to showError and sends successes
 * through an empty check before appending.
 */
package com.melbedor.situation.heat.presenter;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.BaseListPresenter;
import com.melbedor.situation.api.HeatRankApi;
import com.melbedor.situation.domain.SongRankListBean;
import com.melbedor.situation.heat.contract.HeatBaseViewHost;
import com.melbedor.situation.heat.contract.HeatListView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.common.bean.BaseBean;
import dc.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class SongHeatListPresenter<V extends HeatBaseViewHost, T extends BaseBean> extends BaseListPresenter<V, T> implements HeatListView<V, T> {
    private HeatRankApi repository;
    private String platformCode;

    /**
     * One callback serves every page request, so every response lands in the same items list.
     */
    private SearchCallback<SongRankListBean> listener = new SearchCallback<SongRankListBean>() {
        @Override
        public void onFailure(int errorCode, String message, ExtDataBean extData) {
            showError(errorCode, message, extData);
        }

        @Override
        public void onSuccess(SongRankListBean data, ExtDataBean extData) {
            showRankList(data);
        }
    };

    private void showRankList(SongRankListBean result) {
        String emptyMsg = context.getString(R.string.empty_list);
        // When handleEmptyResult returns false, showItems is skipped and nothing is appended; both
        // helpers get the same empty-list text and the same trailing argument.
        if (!handleEmptyResult(result, emptyMsg, 2)) return;
        showItems(result.getPlatformList(), emptyMsg, 2);
    }

    @Override
    public List<T> getItems() {
        // Lazy creation means callers get an empty list, not null, even before initData has run.
        if (null == items) {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public void setPage(int page) {
        currentPage = page;
    }

    @Override
    public void initData(String code) {
        // totalCount is set here and is not taken from any response; the footer shows this value.
        totalCount = 8;
        items = new ArrayList<>();
        repository = new HeatRankApi();
        platformCode = code;
    }

    @Override
    public void refreshList() {
        // Post-increment sends the current page and keeps the next one for later: after
        // setPage(1), two calls request page 1 and then page 2.
        repository.listSongRanks(platformCode, currentPage++, listener);
        ((HeatBaseViewHost) getView()).setFooterText(null, items.size(), -1, totalCount);
    }

    @Override
    public void setPageSize(int position) {
        // Nothing happens without an attached view; with one, items.get throws for a position
        // outside the list.
        if (!isViewAttached()) return;
        Logger.log(getClass().getSimpleName(), items.get(position));
        if (items.get(position) == null) {
        }
    }

}
