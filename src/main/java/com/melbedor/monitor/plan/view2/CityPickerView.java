package com.melbedor.monitor.plan.view2;

import com.melbedor.base.loading.LoadingView;
import com.melbedor.monitor.domain.CityBean;

import java.util.List;

/**
 * Shows the cities with the current city and area names and takes the max cinema count.
 */
public interface CityPickerView extends LoadingView {


	void showCities(List<CityBean> cityList, String cityName, String
			areaName);

	void setMaxCinemaCount(int maxCinemaCount);
}
