/*
 * Presenter for the category tabs of one actor: init stores the actor id, loadData requests
 * categories, and getCategoryList returns those received.
 */
package com.melbedor.situation.actor.contract;

import com.melbedor.situation.domain.ActorAnalysisTabBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

/**
 * 演员所有tab的栏目的顶部数据
 */
public interface ActorTabPresenterContract<V extends ActorTabViewContract> extends MvpPresenter<V> {
  void init(String actorId);

  void loadData();

  List<ActorAnalysisTabBean.CategoryListBean> getCategoryList();
}
