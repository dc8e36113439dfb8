/*
 * Creates and configures the fragments for the cinema screens before they are shown. Each method
 * creates a fragment, or, in the last map method, can reuse one it is given. It passes the
 * fragment data and a listener through setters and attaches a Bundle as its arguments. In the map
 * methods, a zoom of 1 gives the around fragment with a city count, and any other zoom gives a
 * map-type fragment with a range.
 */
package com.melbedor.monitor.cinema.view;

import android.os.Bundle;

import com.melbedor.monitor.cinema.listener.PoiResultListener;
import com.melbedor.monitor.cinema.listener.SelectionListener;
import com.melbedor.monitor.cinema.listener.CinemaSearchListener;
import com.melbedor.monitor.cinema.view.fragment.CinemaAroundFragment;
import com.melbedor.monitor.cinema.view.fragment.CinemaAroundView;
import com.melbedor.monitor.cinema.view.fragment.CinemaCityFragment;
import com.melbedor.monitor.cinema.view.fragment.CinemaListFragment;
import com.melbedor.monitor.cinema.view.fragment.CinemaLocationFragment;
import com.melbedor.monitor.cinema.view.fragment.CinemaMapFragment;
import com.melbedor.monitor.common.StatusViewHelper;
import com.melbedor.monitor.domain.CinemaAroundBean;
import com.melbedor.monitor.domain.MapSearchBean;
import com.melbedor.monitor.domain.PointMapBean;

import dc.android.core.fragment.BaseFragment;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CinemaFragmentFactory {

    /**
     * The cinema id goes into the arguments Bundle under the key "id", so the fragment can read it
     * back after being recreated. The listener is set directly on the fragment and is not stored
     * in the Bundle.
     */
    public static CinemaLocationFragment newDetailFragment(String id, CinemaSearchListener listener) {
        CinemaLocationFragment fragment = new CinemaLocationFragment();
        fragment.setViewCallback(listener);
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The Bundle stays empty, so the result listener is this fragment's only input.
     */
    public static CinemaListFragment newListFragment(PoiResultListener listener) {
        CinemaListFragment fragment = new CinemaListFragment();
        fragment.setListener(listener);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 影院查询
     */
    public static BaseFragment newMapFragment(final int zoom, final int total, final MapSearchBean gaode, final String selectedCity, final String selectedCityCode, SelectionListener listener) {
        // A LinkedHashMap with a null key holds the single search bean. This gives setData the map
        // shape it takes, while the point maps are passed as null.
        final Map<String, MapSearchBean> gaodeBeans = new LinkedHashMap<>();
        // fall back to a default location when no search result is given
        gaodeBeans.put(null, gaode == null ? new MapSearchBean("", null, "", "", 0, 39.915156, 116.403981) : gaode);
        BaseFragment fragment;
        // Example: zoom 1 with total 5 gives a CinemaAroundFragment whose city count is updated
        // with 5 and 1. Zoom 2 with the same total gives a map-type fragment whose range is
        // updated with 5 and 0.
        if (zoom == 1) {
            CinemaAroundFragment cityFragment = new CinemaAroundFragment();
            fragment = cityFragment;
            cityFragment.setData(null, gaodeBeans, selectedCityCode);
            cityFragment.setSelectedCity(selectedCity);
            cityFragment.updateCityCount(total, 1);
        } else {
            if (StatusViewHelper.isValidType(total)) {
                fragment = new CinemaMapFragment();
            } else {
                fragment = new CinemaCityFragment();
            }
            CinemaMapFragment mapFragment = (CinemaMapFragment) fragment;
            mapFragment.setData(null, gaodeBeans, selectedCityCode);
            mapFragment.setCityName(selectedCity);
            mapFragment.updateRange(total, 0);
        }
        ((CinemaAroundView) fragment).setPresenter(listener);
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public static BaseFragment newMapFragment(int zoom, int total,
                                              Map<String, Map<PointMapBean<CinemaAroundBean.CityAroundBean>, List<PointMapBean<CinemaAroundBean.CinemaBean>>>> pointMaps,
                                              Map<String, MapSearchBean> gaodeBeans,
                                              String selectedCity, SelectionListener listener
    ) {
        // Passing null as the fragment makes the full overload create a new fragment every time.
        return newMapFragment(zoom, total, pointMaps, gaodeBeans, selectedCity, null, listener);
    }

    /**
     * 全软件地图
     */
    public static BaseFragment newMapFragment(int zoom, int total,
                                              Map<String, Map<PointMapBean<CinemaAroundBean.CityAroundBean>, List<PointMapBean<CinemaAroundBean.CinemaBean>>>> pointMaps,
                                              Map<String, MapSearchBean> gaodeBeans,
                                              String selectedCity, BaseFragment fragment, SelectionListener listener) {
        CinemaAroundView view;
        if (zoom == 1) {
            // A supplied fragment is refilled rather than replaced. When zoom is 1 it must be a
            // CinemaAroundFragment, or the casts below throw ClassCastException.
            if (fragment == null) {
                fragment = new CinemaAroundFragment();
            }
            ((CinemaAroundFragment) fragment).setData(pointMaps, gaodeBeans, null);
            ((CinemaAroundFragment) fragment).setSelectedCity(selectedCity);
            ((CinemaAroundFragment) fragment).updateCityCount(total, 1);
        } else {
            // For any zoom other than 1, a supplied fragment must be a CinemaMapFragment for the
            // casts below to succeed.
            if (fragment == null) {
                fragment = new CinemaMapFragment();
            }

            ((CinemaMapFragment) fragment).setData(pointMaps, gaodeBeans, null);
            ((CinemaMapFragment) fragment).setCityName(selectedCity);
            ((CinemaMapFragment) fragment).updateRange(total, 0);
        }
        // Both fragment types are cast to CinemaAroundView, so the selection listener is attached
        // in one place for either branch.
        view = (CinemaAroundView) fragment;
        view.setPresenter(listener);
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }


}
