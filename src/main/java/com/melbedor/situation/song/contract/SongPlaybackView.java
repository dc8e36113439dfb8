/*
 * View callbacks for paged playback loading; showError and showFooter receive the presenter's page
 * counter.
 */
package com.melbedor.situation.song.contract;

import dc.android.base.mvp.MvpView;
public interface SongPlaybackView extends MvpView {
    void showError(String message, int page);

    void showPlaybackList();

    void showFooter(String message, int page);
}
