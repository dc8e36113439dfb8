/*
 * Presenter contract for choosing a city: load data, expose provinces, find cities for a list of
 * ids, and report province and city indexes and a maximum cinema count.
 */
package com.melbedor.monitor.plan.contract;

import com.melbedor.monitor.domain.CityBean;
import com.melbedor.monitor.domain.ProvinceBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface CityPresenter<V extends CityListView> extends MvpPresenter
		<V> {

	void loadData();

	List<ProvinceBean> getProvinces();

	List<CityBean> findCities(List<String> cityIds);

	void reset();

	int getProvinceIndex();

	int getCityIndex();

	int getMaxCinemaCount();
}
