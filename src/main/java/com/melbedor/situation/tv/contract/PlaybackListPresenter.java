/*
 * Declares the presenter side of a paged playback list. Callers set the page and load by monitor
 * id, then read back the accumulated rows, the more-pages flag and the total count.
 */
package com.melbedor.situation.tv.contract;

import com.melbedor.situation.domain.TvPlaybackListBean;

import dc.android.base.mvp.MvpPresenter;
import java.util.List;

public interface PlaybackListPresenter<V extends PlaybackListView> extends MvpPresenter<V> {

  List<TvPlaybackListBean.PlaybackBean> getPlaybackList();

  void setPageIndex(int pageIndex);

  void loadData(String monitorId);

  boolean hasMore();

  String getTotalPlayCount();

  void init();
}
