/*
 * Contract for paged loading of a song's playback list: setPage picks the page, loadPlaybackList
 * fetches it, and hasMore tells whether another page exists.
 */
package com.melbedor.situation.song.contract;

import com.melbedor.situation.domain.SongPlaybackListBean;

import dc.android.base.mvp.MvpPresenter;
import java.util.List;

public interface SongPlaybackPresenter<V extends SongPlaybackView> extends MvpPresenter<V> {
    List<SongPlaybackListBean.PlayBackBean> getPlaybackList();

    void setPage(int page);

    void loadPlaybackList(String id, int dateType, String timeCondition);

    boolean hasMore();

    void initRepository();
}
