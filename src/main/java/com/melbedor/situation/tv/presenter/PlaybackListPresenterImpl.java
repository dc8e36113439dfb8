/*
 * Fetches a monitor's playback counts page by page through TvApi and accumulates them in one list
 * that the view reads back. init must run before setPageIndex or loadData, because it creates both
 * the list and the repository. Each reply goes to loadCallback, which updates hasMore and
 * totalPlayCount and then tells the attached view what to show. A reply that arrives after the
 * view detached is dropped.
 */
package com.melbedor.situation.tv.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.api.TvApi;
import com.melbedor.situation.domain.TvPlaybackListBean;
import com.melbedor.situation.tv.contract.PlaybackListPresenter;
import com.melbedor.situation.tv.contract.PlaybackListView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import java.util.ArrayList;
import java.util.List;

public class PlaybackListPresenterImpl<V extends PlaybackListView> extends BasePresenter<V>
    implements PlaybackListPresenter<V> {

  private List<TvPlaybackListBean.PlaybackBean> playbackList;
  private int pageIndex = 1;
  private TvApi repository;
  private boolean hasMore = true;
  private String totalPlayCount;

  @Override
  public List<TvPlaybackListBean.PlaybackBean> getPlaybackList() {
    if (playbackList == null) {
      playbackList = new ArrayList<>();
    }
    return playbackList;
  }

  @Override
  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
    // Page 1 means starting over, so earlier pages are discarded. playbackList must already exist,
    // which init ensures.
    if (pageIndex == 1) {
      playbackList.clear();
    }
  }

  @Override
  public void loadData(String monitorId) {
    // The post-increment requests the current page and advances pageIndex at once. For example,
    // page 1 is sent and pageIndex is already 2 when the reply comes, which is why the callbacks
    // compare against 2.
    repository.listPlayCounts(monitorId, pageIndex++, loadCallback);
  }

  @Override
  public boolean hasMore() {
    return hasMore;
  }

  @Override
  public String getTotalPlayCount() {
    return totalPlayCount;
  }

  @Override
  public void init() {
    playbackList = new ArrayList<>();
    repository = new TvApi();
  }

  private SearchCallback<TvPlaybackListBean> loadCallback = new SearchCallback<TvPlaybackListBean>() {

    @Override
    public void onFailure(int i, String s, ExtDataBean extData) {
      if (!isViewAttached()) {
        return;
      }
      hasMore = false;
      getView().showErrorState(
          context.getResources()
              .getDrawable(R.drawable.err_net),
          StringUtils.nullToEmpty(s));
      getView().showLoadFailure(StringUtils.nullToEmpty(s), pageIndex);
    }

    @Override
    public void onSuccess(TvPlaybackListBean result, ExtDataBean extData) {
      if (!isViewAttached()) {
        return;
      }

      // pageIndex 2 or less means the first page was just fetched, so a null result there is shown
      // as an empty list. A null on a later page goes to handleResult and ends paging.
      if (pageIndex <= 2 && result == null) {
        getView().showEmpty();
      } else {
        handleResult(result);
      }
    }
  };

  private void handleResult(TvPlaybackListBean result) {
    if (result != null) {
      totalPlayCount = result.getTotalPlayCountShow();
      List<TvPlaybackListBean.PlaybackBean> temp = result.getDailyPlayList();
      if (!ListUtils.isEmpty(temp)) {
        playbackList.addAll(temp);
      }
      hasMore = result.isHasMore();
      // Passes an empty message while more pages remain and the no-more text otherwise. The
      // activity shows it only when pageNum is above 2.
      getView().showLoadFailure(hasMore ? "" : context.getResources().getString(R.string.find_more_nore),
          pageIndex);
      getView().showPlaybackList();
    } else {
      hasMore = false;
      getView().showPlaybackList();
      getView().showLoadFailure(context.getResources().getString(R.string.find_more_nore), pageIndex);
    }
  }
}
