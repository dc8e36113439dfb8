/*
 * Declares the presenter side of a paged works list for one actor: init fixes the actor, type and
 * sort order, loadNextPage fetches pages, and the per-kind list and item getters expose what has
 * been loaded.
 */
package com.melbedor.situation.actor.contract;

import com.melbedor.situation.domain.ActorAnalysisListBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

/**
 * 演员作品
 */
public interface ActorListPresenterContract<V extends ActorListViewContract> extends MvpPresenter<V> {
  void init(String actorId, int type, int sortType);

  void setSortType(int sortType);

  List<ActorAnalysisListBean.BrandListBean> getBrandList();
  List<ActorAnalysisListBean.MovieListBean> getMovieList();
  List<ActorAnalysisListBean.MusicListBean> getMusicList();
  List<ActorAnalysisListBean.TvListBean> getTvList();

  /**
   * Sets which page the next loadNextPage call requests.
   */
  void setPageIndex(int pageIndex);

  void loadNextPage();

  ActorAnalysisListBean.BrandListBean getBrandItem(int index);
  ActorAnalysisListBean.MovieListBean getMovieItem(int index);
  ActorAnalysisListBean.MusicListBean getMusicItem(int index);
  ActorAnalysisListBean.TvListBean getTvItem(int index);
}
