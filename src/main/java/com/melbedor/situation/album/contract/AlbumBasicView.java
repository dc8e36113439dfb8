/*
 * View contract that receives either an album's basic info or an error message from the presenter.
 */
package com.melbedor.situation.album.contract;

import com.melbedor.situation.domain.AlbumBasicBean;

import dc.android.base.mvp.MvpView;
public interface AlbumBasicView extends MvpView {

    void showAlbumInfo(AlbumBasicBean actorInfoBean);

    void showError(String errorMsg);
}
