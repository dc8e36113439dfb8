/*
 * Pages through an album's per-day sales records with MusicApi and appends each page to one list,
 * which the view reads through getPlaybackList. Each loadPlayback call requests the current page
 * and then advances the counter. setPage(1) restarts from an empty list, and hasMore records
 * whether the last response allowed another page.
 */
package com.melbedor.situation.album.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.album.contract.AlbumPlaybackPresenter;
import com.melbedor.situation.album.contract.PlaybackListView;
import com.melbedor.situation.api.MusicApi;
import com.melbedor.situation.domain.AlbumPlaybackListBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

import dc.android.base.mvp.BasePresenter;
public class AlbumPlaybackPresenterImpl<V extends PlaybackListView> extends BasePresenter<V> implements AlbumPlaybackPresenter<V> {
    private MusicApi model;
    private List<AlbumPlaybackListBean.PlayBackBean> playbackList;
    /**
     * Next page to request. The page++ in loadPlayback sends the current value and then advances
     * it, so after requesting page 1 the field holds 2. That advanced value is the page number the
     * callbacks pass to the view.
     */
    private int page = 1;
    private boolean hasMore = true;

    @Override
    public List<AlbumPlaybackListBean.PlayBackBean> getPlaybackList() {

        if (playbackList == null) {
            playbackList = new ArrayList<>();
        }

        return playbackList;
    }

    /**
     * Resetting to page 1 also clears the accumulated list; any other value keeps it.
     */
    @Override
    public void setPage(int page) {
        this.page = page;
        if (page == 1) {
            playbackList.clear();
        }
    }

    @Override
    public void loadPlayback(String actorId, String platformId) {
        model.listAlbumSales(actorId, platformId, page++, callback);
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void init() {
        playbackList = new ArrayList<>();
        model = new MusicApi();
    }


    public SearchCallback callback = new SearchCallback<AlbumPlaybackListBean>() {

        // A missing or empty daily list adds nothing, and a null response also ends paging.
        private void handleResult(AlbumPlaybackListBean data) {
            if (data != null && !ListUtils.isEmpty(data.getDailyList())) {
                playbackList.addAll(data.getDailyList());
            }
            hasMore = data != null && data.isHasMore();
            // An empty hint while more pages remain, the "no more" text otherwise
            getView().showListData(hasMore ? "" :
                    context.getResources().getString(R.string.find_more_nore), page);

            getView().hideLoading();
        }


        @Override
        public void onFailure(int code, String errorMsg, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            // A failure stops further paging until a later success sets hasMore again.
            hasMore = false;
            getView().showListError(StringUtils.nullToEmpty(errorMsg), page);
        }

        @Override
        public void onSuccess(AlbumPlaybackListBean data, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            handleResult(data);
        }
    };


}
