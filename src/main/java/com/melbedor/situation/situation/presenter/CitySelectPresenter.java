/*
 * Contract between the city-selection screen and its presenter: list getters, text search,
 * recent-city storage and the asynchronous city fetch.
 */
package com.melbedor.situation.situation.presenter;

import com.melbedor.situation.domain.CitySelectBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

/**
 * 城市选择
 *
 */

public interface CitySelectPresenter<V extends CitySelectView> extends MvpPresenter<V> {

    List<CitySelectBean.PinyinListBean> getPinyinList();

    List<CitySelectBean.AreaListBean> getAreaList();

    List<CitySelectBean.HotCityListBean> getHotCityList();

    List<CitySelectBean.AreaListBean> getRecentAreaList();

    void initData();

    List<CitySelectBean.PinyinListBean.CityListBean> searchCities(String word);

    /**
     * type is stored with the entry and returned again by getRecentAreaList.
     */
    void saveRecentCity(String name, String code, int type);

    void loadCities();
}
