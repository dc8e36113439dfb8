/*
 * Fetches an actor's work categories on each loadData and keeps them in categoryList for the tab
 * views. init creates the api and the list and must precede loadData. The callback drops responses
 * once the view is detached. On success, refreshView hides the loading state, appends the
 * categories and toggles the empty notice.
 */
package com.melbedor.situation.actor.presenter;

import android.view.View;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.actor.contract.ActorTabPresenterContract;
import com.melbedor.situation.actor.contract.ActorTabViewContract;
import com.melbedor.situation.api.ActorAnalysisApi;
import com.melbedor.situation.domain.ActorAnalysisTabBean;

import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ActorTabPresenter<V extends ActorTabViewContract> extends BasePresenter<V> implements ActorTabPresenterContract<V> {

  private String actorId;
  private ActorAnalysisApi api;
  private List<ActorAnalysisTabBean.CategoryListBean> categoryList;
  /**
   * Only set in init, to View.GONE, and passed to showTabCount on every loadData.
   */
  private int emptyVisibility;

  @Override
  public void init(String actorId) {
    api = new ActorAnalysisApi();
    categoryList = new ArrayList<>();
    this.actorId = actorId;
    emptyVisibility = View.GONE;
  }

  @Override
  public List<ActorAnalysisTabBean.CategoryListBean> getCategoryList() {
    if (categoryList == null) {
      categoryList = new ArrayList<>();
    }
    return categoryList;
  }

  @Override
  public void loadData() {
    api.listActorWorkCategories(actorId, callback);
    // Runs right after the request is issued, with the category count held at that moment.
    getView().showTabCount(null, categoryList.size(), -1, emptyVisibility);
  }

  private SearchCallback callback = new SearchCallback<ActorAnalysisTabBean>() {

    @Override
    public void onFailure(int code, String message, ExtDataBean extDataBean) {
      if (!isViewAttached()) {
        return;
      }
      getView().showFailureText(StringUtils.nullToEmpty(message));
    }

    @Override
    public void onSuccess(ActorAnalysisTabBean result, ExtDataBean extDataBean) {
      if (!isViewAttached()) {
        return;
      }
      refreshView(result);
    }
  };

  private void refreshView(ActorAnalysisTabBean result) {
    // Hidden first, so loading ends even when the result is empty and the method returns early.
    getView().hideLoading2();
    // 1 展示列表
    if (ListUtils.isEmpty(result)) {
      return;
    }
    List<ActorAnalysisTabBean.CategoryListBean> list = result.getCategoryList();
    if (!ListUtils.isEmpty(list)) {
      // Appended, not replaced: repeated loads keep earlier categories alongside the new ones.
      categoryList.addAll(list);
      getView().showContent();
    }

    String notice = context.getString(R.string.empty_list);
    // The notice shows when no categories are held after the merge; e.g. an empty returned list on
    // a first load leaves size 0 and VISIBLE.
    getView().showEmptyView(categoryList.isEmpty() ? View.VISIBLE : View.GONE, notice, 2);
  }
}
