/*
 * Pages through a song's playback records via MusicApi, appending each page to one list that the
 * view reads through getPlaybackList. setPage(1) clears the list for a fresh load, and
 * loadPlaybackList requests the current page and advances the counter. hasMore turns false after
 * the last page or after any failure. initRepository must run before setPage or loadPlaybackList,
 * because it creates both the list and the API.
 */
package com.melbedor.situation.song.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.MusicApi;
import com.melbedor.situation.domain.SongPlaybackListBean;
import com.melbedor.situation.song.contract.SongPlaybackPresenter;
import com.melbedor.situation.song.contract.SongPlaybackView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import java.util.ArrayList;
import java.util.List;

public class SongPlaybackPresenterImpl<V extends SongPlaybackView> extends BasePresenter<V> implements SongPlaybackPresenter<V> {
    private MusicApi repository;
    private List<SongPlaybackListBean.PlayBackBean> playbackList;
    /**
     * Next page to request. loadPlaybackList post-increments it, so after requesting page 1 it
     * holds 2, and that is the value showError and showFooter receive.
     */
    private int page = 1;
    private boolean hasMore = true;


    public SearchCallback callback = new SearchCallback<SongPlaybackListBean>() {
        @Override
        public void onFailure(int code, String msg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // A failure stops further paging until a later successful response sets hasMore again.
            hasMore = false;
            getView().showError(StringUtils.nullToEmpty(msg), page);
        }

        @Override
        public void onSuccess(SongPlaybackListBean result, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            handlePlaybackResult(result);
        }
    };

    /**
     * A null or empty result adds nothing, and a null result also ends paging. The footer hint is
     * empty while more pages remain and the end-of-list string otherwise; the footer is set before
     * the list is redrawn.
     */
    private void handlePlaybackResult(SongPlaybackListBean result) {
        if (null != result && !ListUtils.isEmpty(result.getDailyList())) {
            playbackList.addAll(result.getDailyList());
        }
        hasMore = result != null && result.isHasMore();
        String hint = hasMore ? "" : context.getResources().getString(R.string.find_more_nore);
        getView().showFooter(hint, page);
        getView().showPlaybackList();
    }

    @Override
    public void initRepository() {
        playbackList = new ArrayList<>();
        repository = new MusicApi();
    }

    @Override
    public List<SongPlaybackListBean.PlayBackBean> getPlaybackList() {
        if (null == playbackList) {
            playbackList = new ArrayList<>();
        }
        return playbackList;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
        // Starting again at page 1 drops earlier rows, so new results are not stacked on old ones.
        if (page == 1) {
            playbackList.clear();
        }
    }

    @Override
    public void loadPlaybackList(String id, int timeCondition, String keyword) {
        repository.listSongPlays(id, timeCondition, keyword, page++, callback);
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }
}
