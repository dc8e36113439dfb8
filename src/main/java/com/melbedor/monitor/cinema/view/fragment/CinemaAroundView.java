/*
 * Lets the owner of CinemaAroundFragment give it a SelectionListener and per-city search beans,
 * and read back its city cache, selected city, current search bean, all search beans and selected
 * ids; in that fragment clearData toggles select-all.
 */
package com.melbedor.monitor.cinema.view.fragment;

import com.melbedor.monitor.cinema.listener.SelectionListener;
import com.melbedor.monitor.domain.CinemaAroundBean;
import com.melbedor.monitor.domain.MapSearchBean;
import com.melbedor.monitor.domain.PointMapBean;

import java.util.List;
import java.util.Map;

public interface CinemaAroundView {
    void setPresenter(SelectionListener listener);

    void setMapSearch(String city, MapSearchBean searchBean);

    Map<String, Map<PointMapBean<CinemaAroundBean.CityAroundBean>,
            List<PointMapBean<CinemaAroundBean.CinemaBean>>>> getCityData();

    String getSelectedCity();

    MapSearchBean getSearchBean();

    void clearData();

    Map<String, MapSearchBean> getSearchBeans();

    String getSelectedIds();
}
