/*
 * Loads one actor's works page by page and keeps them in one of four lists picked by the type
 * code: 1 brand, 3 movie, 4 tv, 5 music. init must run first, since it creates the api and the
 * lists. Each loadNextPage sends the current page index and advances it. The shared callback then
 * either appends the returned items through the inherited filter helpers, or reports the error and
 * steps the index back so the same page is retried. Any other type code still issues the request
 * but touches no list and no footer.
 */
package com.melbedor.situation.actor.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.situation.actor.contract.ActorListPresenterContract;
import com.melbedor.situation.actor.contract.ActorListViewContract;
import com.melbedor.situation.api.ActorAnalysisApi;
import com.melbedor.situation.domain.ActorAnalysisListBean;

import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

public class ActorListPresenter<V extends ActorListViewContract> extends ListPresenter<V>
    implements ActorListPresenterContract<V> {

  private String actorId;
  private int type;
  private ActorAnalysisApi api;
  private int sortType;
  /**
   * Page sent by the next loadNextPage; starts at 1 and is advanced when the request is issued,
   * not when it succeeds.
   */
  private int pageIndex = 1;

  /**
   * One list per work kind; init replaces all four, so references obtained earlier from the
   * getters stop receiving new items.
   */
  private List<ActorAnalysisListBean.BrandListBean> brandList;
  private List<ActorAnalysisListBean.MovieListBean> movieList;
  private List<ActorAnalysisListBean.MusicListBean> musicList;
  private List<ActorAnalysisListBean.TvListBean> tvList;

  @Override
  public List<ActorAnalysisListBean.BrandListBean> getBrandList() {
    if (brandList == null) {
      brandList = new ArrayList<>();
    }
    return brandList;
  }

  @Override
  public List<ActorAnalysisListBean.MovieListBean> getMovieList() {
    if (movieList == null) {
      movieList = new ArrayList<>();
    }
    return movieList;
  }

  @Override
  public List<ActorAnalysisListBean.MusicListBean> getMusicList() {
    if (musicList == null) {
      musicList = new ArrayList<>();
    }
    return musicList;
  }

  @Override
  public List<ActorAnalysisListBean.TvListBean> getTvList() {
    if (tvList == null) {
      tvList = new ArrayList<>();
    }
    return tvList;
  }

  @Override
  public void init(String actorId, int type, int sortType) {
    api = new ActorAnalysisApi();
    this.actorId = actorId;
    this.type = type;
    this.sortType = sortType;
    brandList = new ArrayList<>();
    movieList = new ArrayList<>();
    musicList = new ArrayList<>();
    tvList = new ArrayList<>();
  }

  @Override
  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  @Override
  public void setSortType(int sortType) {
    this.sortType = sortType;
  }

  @Override
  public void loadNextPage() {
    // Post-increment: with pageIndex 1, page 1 is requested and the field becomes 2; the failure
    // callback relies on this to detect a failed first page.
    api.listActorWorks(actorId, type, sortType, pageIndex++, callback);
    // The footer is refreshed right after issuing the request, using the matching list's size and
    // the inherited totalCount.
    if (type == 1) {
      getView().setFooterText(null, brandList.size(), -1, totalCount);
    } else if (type == 3) {
      getView().setFooterText(null, movieList.size(), -1, totalCount);
    } else if (type == 5) {
      getView().setFooterText(null, musicList.size(), -1, totalCount);
    } else if (type == 4) {
      getView().setFooterText(null, tvList.size(), -1, totalCount);
    }
  }

  @Override
  public ActorAnalysisListBean.BrandListBean getBrandItem(int index) {
    // Indexes at or past the end yield null; a negative index is passed to get unchecked.
    if (index >= brandList.size()) {
      return null;
    }
    return brandList.get(index);
  }

  @Override
  public ActorAnalysisListBean.MovieListBean getMovieItem(int index) {
    if (index >= movieList.size()) {
      return null;
    }
    return movieList.get(index);
  }

  @Override
  public ActorAnalysisListBean.MusicListBean getMusicItem(int index) {
    if (index >= musicList.size()) {
      return null;
    }
    return musicList.get(index);
  }

  @Override
  public ActorAnalysisListBean.TvListBean getTvItem(int index) {
    if (index >= tvList.size()) {
      return null;
    }
    return tvList.get(index);
  }

  private SearchCallback<ActorAnalysisListBean> callback = new SearchCallback<ActorAnalysisListBean>() {

    @Override
    public void onFailure(int code, String message, ExtDataBean extDataBean) {
      // 首页数据加载失败时提示
      if (pageIndex == 2) {
        // pageIndex 2 here means page 1 was the request that failed (1 sent, then incremented), so
        // the error view is shown for a failed first load.
        getView().showError(StringUtils.nullToEmpty(message));
      }
      if (type == 1) { // 品牌
        showErrorWithType(code, message, extDataBean, brandList, 0);
      } else if (type == 3) { // 影片
        showErrorWithType(code, message, extDataBean, movieList, 0);
      } else if (type == 5) { // 音樂
        showErrorWithType(code, message, extDataBean, musicList, 0);
      } else if (type == 4) { // 影视
        showErrorWithType(code, message, extDataBean, tvList, 0);
      }
      // Undo the increment so the next loadNextPage asks for the same page again; e.g. page 3
      // fails with pageIndex 4, which drops back to 3.
      pageIndex--;
    }

    @Override
    public void onSuccess(ActorAnalysisListBean result, ExtDataBean extDataBean) {
      onListLoaded(result);
    }
  };

  /**
   * Success keeps the advanced pageIndex. The page's items are appended to the list matching type
   * only when the inherited empty-result check returns true; the notice string and the value 2 are
   * passed to both helpers.
   */
  private void onListLoaded(ActorAnalysisListBean bean) {
    // 1 展示列表
    String notice = context.getString(R.string.empty_list);
    if (type == 1) { // 品牌
      if (handleEmptyResultWithFilter(brandList, bean, notice, 2)) {
        List<ActorAnalysisListBean.BrandListBean> list = bean.getBrandList();
        appendItemsWithFilter(brandList, list, notice, 2);
      }
    } else if (type == 3) { // 影片
      if (handleEmptyResultWithFilter(movieList, bean, notice, 2)) {
        List<ActorAnalysisListBean.MovieListBean> list = bean.getMovieList();
        appendItemsWithFilter(movieList, list, notice, 2);
      }
    } else if (type == 5) { // 音乐
      if (handleEmptyResultWithFilter(musicList, bean, notice, 2)) {
        List<ActorAnalysisListBean.MusicListBean> list = bean.getMusicList();
        appendItemsWithFilter(musicList, list, notice, 2);
      }
    } else if (type == 4) { // 影视
      if (handleEmptyResultWithFilter(tvList, bean, notice, 2)) {
        List<ActorAnalysisListBean.TvListBean> list = bean.getTvList();
        appendItemsWithFilter(tvList, list, notice, 2);
      }
    }
  }
}
