/*
 * Presenter contract for an album's basic info: call init once, then loadAlbum with an id.
 */
package com.melbedor.situation.album.contract;

import dc.android.base.mvp.MvpPresenter;
public interface AlbumBasicPresenter<V extends AlbumBasicView> extends MvpPresenter<V> {

    void init();

    void loadAlbum(String actorId);


}
