/*
 * Pages through the movie heat ranking and keeps every received page in one list for the view.
 * initData creates the HeatRankApi and an empty list but leaves the page counter as it is, so
 * setPage is how paging restarts. loadNextPage requests the current page, advances the counter and
 * updates the footer. Successes store the update time and go through the inherited empty-result
 * and append helpers; failures go to the inherited error helper.
 */
package com.melbedor.situation.heat.presenter;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.situation.api.HeatRankApi;
import com.melbedor.situation.domain.MovieHeatListBean;
import com.melbedor.situation.heat.contract.MovieHeatView;
import com.melbedor.situation.heat.contract.MovieHeatViewHost;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影热度排行
 */

public class MovieHeatPresenter<V extends MovieHeatViewHost> extends ListPresenter<V> implements MovieHeatView<V> {
    private HeatRankApi dataManager;
    private List<MovieHeatListBean.ListBean> items;
    /**
     * Page sent by the next loadNextPage call; it starts at 1.
     */
    private int page = 1;
    private String lastUpdateTime;

    private SearchCallback<MovieHeatListBean> listener = new SearchCallback<MovieHeatListBean>() {

        @Override
        public void onFailure(int errCode, String errMessage, ExtDataBean extDataBean) {
            showErrorWithType(errCode, errMessage, extDataBean, items, 0);
        }

        @Override
        public void onSuccess(MovieHeatListBean movieHeatListBean, ExtDataBean extDataBean) {
            onDataLoaded(movieHeatListBean);
        }
    };

    /**
     * The update time is stored before the empty check, so a rejected page can still change it; a
     * null response keeps the earlier time. Entries are appended only after the check returns
     * true.
     */
    private void onDataLoaded(MovieHeatListBean movieHeatListBean) {
        String emptyMsg = context.getString(R.string.empty_list);
        if (movieHeatListBean != null) {
            lastUpdateTime = movieHeatListBean.getLastUpdateTime();
        }
        if (!handleEmptyResultWithFilter(items, movieHeatListBean, emptyMsg, 2)) {
            return;
        }
        List<MovieHeatListBean.ListBean> subItems = movieHeatListBean.getList();
        appendItemsWithFilter(items, subItems,
                emptyMsg, 2);
    }

    @Override
    public void loadNextPage() {
        // Sends the current page and then advances it: page 3 is requested, and the counter
        // becomes 4.
        dataManager.listMovieHeat(page++, listener);
        // The footer sees the list size from before this page arrives.
        getView().setFooterText(null, items.size(), -1, totalCount);
    }

    @Override
    public MovieHeatListBean.ListBean getItem(int position) {
        // Returns null for positions at or beyond the list size.
        return position < getMovieList().size() ? getMovieList().get(position) : null;
    }

    @Override
    public void initData() {
        dataManager = new HeatRankApi();
        items = new ArrayList<>();
    }

    @Override
    public List<MovieHeatListBean.ListBean> getMovieList() {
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
    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

}
