/*
 * Receives a start signal for a reputation list load, followed by the loaded evaluation items.
 */
package com.melbedor.situation.reputation.callback;

import com.melbedor.situation.domain.ReputationBean;

import java.util.List;

public interface ReputationListLoadCallback {

  void onLoadStart();

  void onEvaluateListLoaded(List<ReputationBean.EvaluateListBean> evaluateListBeans);

}
