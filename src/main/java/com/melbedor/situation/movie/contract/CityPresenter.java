/*
 * Presenter contract: set up a service, then request box office for a city and period.
 */
package com.melbedor.situation.movie.contract;

import dc.android.base.mvp.MvpPresenter;

public interface CityPresenter<V extends CityView> extends MvpPresenter<V> {

    void initService();

    /**
     * 拉取城市票房
     */
    void fetchCityBoxOffice(String city, String period);
}
