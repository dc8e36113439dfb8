/*
 * Receives keyword detail results (a keyword list, a comment list given as keyword items) or an
 * error message.
 */
package com.melbedor.situation.reputation.callback;

import com.melbedor.situation.domain.ReputationMoreBean;

import java.util.List;

public interface ReputationMoreLoadCallback {
  void onKeywordListLoaded(List<ReputationMoreBean.KeywordListBean> keywordListBeans);

  void onCommentListLoaded(List<ReputationMoreBean.KeywordListBean> keywordListBeans);

  void onError(String msg);
}
