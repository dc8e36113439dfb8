/*
 * Presenter contract for paged album playback data: it keeps the accumulated list, the page to
 * request next, and whether more pages remain.
 */
package com.melbedor.situation.album.contract;

import com.melbedor.situation.domain.AlbumPlaybackListBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;
public interface AlbumPlaybackPresenter<V extends PlaybackListView> extends MvpPresenter<V> {

    List<AlbumPlaybackListBean.PlayBackBean> getPlaybackList();

    void setPage(int page);

    void loadPlayback(String actorId, String platformId);

    boolean hasMore();

    void init();
}
