/*
 * View callbacks for the cinema map: end of loading, an empty state with a message, and content
 * display.
 */
package com.melbedor.monitor.cinema.contract;

import dc.android.base.mvp.MvpView;

public interface CinemaMapView extends MvpView {

    void onReload();

    void showEmptyView(int visible, String message);

    void showEmpty();

    void showContent();
}
