/*
 * Presenter contract for the plan edit screen: load plan detail, hold the plan name, mode and
 * impression type, expose the city id, selected cinemas, city list and detail bean, and submit
 * with start and end date strings.
 */
package com.melbedor.monitor.plan.contract;

import com.melbedor.monitor.domain.CityListBean;
import com.melbedor.monitor.domain.PlanPutDetailBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

/**
 * Presenter contract for editing a plan; loadPutDetail carries the cities, dates, name, ads and daily
 * count.
 */
public interface PlanEditPresenter<V extends PlanEditView> extends
                                                           MvpPresenter<V> {
	void loadPlanDetail();

	void setImpression(int planType);

	int getPlanMode();

	PlanPutDetailBean getPlanDetail();

	String getPlanName();

	void setPlanName(String planName);

	String getCityId();

	String getSelectedCinemas();

	void submitPlan(String startDate, String endDate);

	void loadPutDetail(String cityIds, String cityNames, String startDate,
	              int days,
	              String planName, String ads,
	              int numberPerDay);

	List<CityListBean> getCityList();

	void setPlanMode(int selectedIndex);

}
