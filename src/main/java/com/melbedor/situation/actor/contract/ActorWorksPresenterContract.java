/*
 * Presenter for one actor's analysis list: init sets actor, type and sort, setSortType changes the
 * sort for the next loadData, and getAnalysisList returns the last result.
 */
package com.melbedor.situation.actor.contract;

import com.melbedor.situation.domain.ActorAnalysisWorksBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

/**
 * 演员所有tab的栏目的分析列表
 */
public interface ActorWorksPresenterContract<V extends ActorWorksViewContract> extends MvpPresenter<V> {
  void init(String actorId, int type, int sortType);

  void setSortType(int sortType);

  void loadData();

  List<ActorAnalysisWorksBean.AnalysisListBean> getAnalysisList();
}
