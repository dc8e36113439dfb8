/*
 * Callbacks the tab presenter drives: tab counts, the empty notice, content, hiding the loading
 * state and showing a failure message.
 */
package com.melbedor.situation.actor.contract;

import dc.android.base.mvp.MvpView;

public interface ActorTabViewContract extends MvpView {
  void showTabCount(CharSequence category, int count, int tabId, int emptyVisibility);

  /**
   * 显示空提示
   */
  void showEmptyView(int visibility, String msg, int type);

  void showContent();
  void hideLoading2();
  void showFailureText(String msg);
}
