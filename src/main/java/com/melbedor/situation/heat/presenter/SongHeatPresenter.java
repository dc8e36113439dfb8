/*
 * Loads the song heat ranking for one platform code and heat code pair and keeps only the latest
 * result. initData creates the list and the HeatRankApi, and it must run before loadSongs. Each
 * success clears the list and refills it from the response, so switching codes never mixes two
 * rankings. Failures show the err_net drawable with the message, null turned into an empty string.
 * Both callbacks return early once the view is detached.
 */
package com.melbedor.situation.heat.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.HeatRankApi;
import com.melbedor.situation.domain.SongHeatBean;
import com.melbedor.situation.domain.SongHeatListBean;
import com.melbedor.situation.heat.contract.SongHeatView;
import com.melbedor.situation.heat.contract.SongHeatViewHost;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

import dc.android.base.mvp.BasePresenter;

/**
 * 音乐热度排行列表
 */
public class SongHeatPresenter<V extends SongHeatViewHost> extends BasePresenter<V> implements SongHeatView<V> {
    private HeatRankApi dataManager;
    private List<SongHeatBean> songs;
    private int page = 1;
    /**
     * Starts as an empty string, so getLastUpdateTime returns text rather than null before the
     * first success.
     */
    private String lastUpdateTime = "";
    private SearchCallback listener = new SearchCallback<SongHeatListBean>() {

        @Override
        public void onFailure(int errCode, String errMessage, ExtDataBean extDataBean) {
            if (!isViewAttached()) return;
            getView().showErrorView(context.getResources().getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(errMessage));
        }

        @Override
        public void onSuccess(SongHeatListBean songHeatListBean, ExtDataBean extDataBean) {
            if (!isViewAttached()) return;
            onDataLoaded(songHeatListBean);
        }
    };

    private void onDataLoaded(SongHeatListBean songHeatListBean) {
        // A null response keeps the previous songs and time but still refreshes the view.
        if (null != songHeatListBean) {
            lastUpdateTime = songHeatListBean.getLastUpdateTime();
            List<SongHeatBean> subBeens = songHeatListBean.getList();
            // Because the list is cleared first, an empty or null list in the response leaves the
            // ranking empty.
            songs.clear();
            if (!StringUtils.isEmpty(subBeens)) {
                songs.addAll(subBeens);
            }
        }
        getView().refreshSongList();
    }

    @Override
    public List<SongHeatBean> getSongList() {
        if (songs == null) {
            songs = new ArrayList<>();
        }
        return songs;
    }

    @Override
    public void loadSongs(String platformCode, String heatCode) {
        // Nothing is kept about the codes, so each call fully replaces the previous ranking once
        // its response arrives.
        dataManager.listSongHeat(platformCode, heatCode, listener);
    }

    @Override
    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public void initData() {
        songs = new ArrayList<>();
        dataManager = new HeatRankApi();
    }
}
