/*
 * View side of a song load: data is ready, or an error message.
 */
package com.melbedor.situation.song.contract;

import dc.android.base.mvp.MvpView;
public interface SongDetailView extends MvpView {
    void showSongData();
    void showSongError(String message);
}
