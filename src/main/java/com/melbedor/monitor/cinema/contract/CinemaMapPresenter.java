/*
 * Contract for a cinema map presenter. It keeps per-city caches of cinema points and of search
 * conditions, applies filter and sort modes, and reports selection counts and selected ids.
 * setData and the two cache getters let callers pass the cached state in and read it back out.
 */
package com.melbedor.monitor.cinema.contract;

import com.melbedor.monitor.domain.CinemaAroundBean;
import com.melbedor.monitor.domain.MapSearchBean;
import com.melbedor.monitor.domain.PointMapBean;

import dc.android.base.mvp.MvpPresenter;
import dc.android.common.bean.BaseBean;

import java.util.List;
import java.util.Map;

public interface CinemaMapPresenter<V extends CinemaMapView> extends MvpPresenter<V> {
    void initData();

    void showContent();

    void onInfoWindowClick();

    void toggleSelectAll();

    List<MapSearchBean> getMapSearchList();

    List<PointMapBean<? extends BaseBean>> getPointsByKey(String filterKey);

    void setFilterAndSort(int filterMode, int sortMode);

    void updateSearchBeans(String cityName, MapSearchBean search);

    /**
     * cityCache maps a city name to a map that holds one city point keyed to that city's cinema
     * points. searchCache maps a city name to that city's search conditions.
     */
    void setData(Map<String, Map<PointMapBean<CinemaAroundBean.CityAroundBean>, List<PointMapBean<CinemaAroundBean.CinemaBean>>>> cityCache, Map<String, MapSearchBean> searchCache, String cityFilter);

    MapSearchBean getSearchBean(String cityName);

    Map<String, Map<PointMapBean<CinemaAroundBean.CityAroundBean>, List<PointMapBean<CinemaAroundBean.CinemaBean>>>> getCityCache();

    Map<String, MapSearchBean> getSearchCache();

    void refreshData(String cityName);

    int getFilterMode();

    int[] countStatus(String cityName);

    int getSortMode();

    String getSelectedIds(String cityName);
}
