/*
 * Receives a refresh after songs load, or an error drawable with its message.
 */
package com.melbedor.situation.heat.contract;

import android.graphics.drawable.Drawable;

import dc.android.base.mvp.MvpView;

public interface SongHeatViewHost extends MvpView {

    void showErrorView(Drawable errorPic, String errorTxt);

    void refreshSongList();

}
