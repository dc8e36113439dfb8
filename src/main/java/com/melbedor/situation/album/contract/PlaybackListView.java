/*
 * View contract for a paged playback list; each result or error carries a page number.
 */
package com.melbedor.situation.album.contract;

import dc.android.base.mvp.MvpView;
public interface PlaybackListView extends MvpView {
    void showListError(String errorMsg, int page);

    void hideLoading();

    void showListData(String info, int page);
}
