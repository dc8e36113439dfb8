/*
 * Contract for loading a song's basic data by id and date type; call initRepository before
 * loadSong.
 */
package com.melbedor.situation.song.contract;

import com.melbedor.situation.domain.SongBasicBean;

import dc.android.base.mvp.MvpPresenter;
public interface SongDetailPresenter<V extends SongDetailView> extends MvpPresenter<V> {
    SongBasicBean getSongBasic();

    void loadSong(String id, int dateType);

    void initRepository();
}
