/*
 * View callbacks that mark the start and end of a location load, show the loaded location, and set
 * a name label.
 */
package com.melbedor.monitor.cinema.contract;

import dc.android.base.mvp.MvpView;

public interface CinemaLocationView extends MvpView {

    void onPreLoad();

    void onReload();

    void showLocation();

    void setLocationName(String name, int visible);
}
