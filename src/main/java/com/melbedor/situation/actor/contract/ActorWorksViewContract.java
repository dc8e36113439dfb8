/*
 * View told to redraw the analysis list or to show a request error.
 */
package com.melbedor.situation.actor.contract;

import dc.android.base.mvp.MvpView;

public interface ActorWorksViewContract extends MvpView {
  void showList();

  void showError(String message);
}
