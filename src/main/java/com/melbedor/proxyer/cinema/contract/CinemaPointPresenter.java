/*
 * Extends the cinema map presenter so a view can fetch point-map beans by map key and type, and
 * start a new point array for a given map size.
 */
package com.melbedor.proxyer.cinema.contract;

import com.melbedor.monitor.cinema.contract.CinemaMapPresenter;
import com.melbedor.monitor.cinema.contract.CinemaMapView;
import com.melbedor.monitor.domain.PointMapBean;

import dc.android.common.bean.BaseBean;

import java.util.List;

public interface CinemaPointPresenter<V extends CinemaMapView> extends CinemaMapPresenter<V> {
    List<PointMapBean<? extends BaseBean>> getPointMaps(String mapKey, int type);
    void newPointArray(int mapSize);
}
