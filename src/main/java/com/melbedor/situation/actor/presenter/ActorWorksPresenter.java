/*
 * Fetches one analysis batch for an actor, type and sort order and exposes it through
 * getAnalysisList. init must run before loadData because it creates the api. The callback ignores
 * responses after the view detaches and reports failures through showError. On a non-empty result
 * it swaps in the returned list and calls showList.
 */
package com.melbedor.situation.actor.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.situation.actor.contract.ActorWorksPresenterContract;
import com.melbedor.situation.actor.contract.ActorWorksViewContract;
import com.melbedor.situation.api.ActorAnalysisApi;
import com.melbedor.situation.domain.ActorAnalysisWorksBean;

import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ActorWorksPresenter<V extends ActorWorksViewContract> extends BasePresenter<V>
    implements ActorWorksPresenterContract<V> {

  private String actorId;
  private int type;
  private ActorAnalysisApi api;
  /**
   * The sort type, sent with every request as sortType. There is no page index, so each load
   * fetches a single batch.
   */
  private int sortType;

  private List<ActorAnalysisWorksBean.AnalysisListBean> analysisList;

  @Override
  public void init(String actorId, int type, int sortType) {
    api = new ActorAnalysisApi();
    analysisList = new ArrayList<>();
    this.actorId = actorId;
    this.type = type;
    this.sortType = sortType;
  }

  @Override
  public List<ActorAnalysisWorksBean.AnalysisListBean> getAnalysisList() {
    // Also covers a response whose getAnalysisList returned null, which becomes a fresh empty list
    // here.
    if (analysisList == null) {
      analysisList = new ArrayList<>();
    }
    return analysisList;
  }

  @Override
  public void setSortType(int sortType) {
    this.sortType = sortType;
  }

  @Override
  public void loadData() {
    // The current sortType is read at call time, so setSortType affects only later loads.
    api.analysisActorWorks(actorId, type, sortType, callback);
  }

  private SearchCallback<ActorAnalysisWorksBean> callback = new SearchCallback<ActorAnalysisWorksBean>() {

    @Override
    public void onFailure(int code, String message, ExtDataBean extDataBean) {
      if (!isViewAttached()) {
        return;
      }
      getView().showError(StringUtils.nullToEmpty(message));
    }

    @Override
    public void onSuccess(ActorAnalysisWorksBean result, ExtDataBean extDataBean) {
      if (!isViewAttached()) {
        return;
      }
      // 1 展示列表
      if (ListUtils.isEmpty(result)) {
        // An empty result leaves the previous list and the view unchanged.
        return;
      }
      // The field is replaced, not filled, so callers must fetch getAnalysisList again after
      // showList rather than keep the old reference.
      analysisList = result.getAnalysisList();
      getView().showList();
    }
  };
}
