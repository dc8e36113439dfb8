/*
 * Lists the callbacks a presenter uses to show the loaded rows, an error screen, a per-page
 * message, or the empty state.
 */
package com.melbedor.situation.tv.contract;

import android.graphics.drawable.Drawable;

import dc.android.base.mvp.MvpView;
public interface PlaybackListView extends MvpView {

  void showPlaybackList();

  void showErrorState(Drawable drawable, String errorMsg);

  void showLoadFailure(String error, int pageNum);

  void showEmpty();
}
