/*
 * Presenter contract for recommended plans: load and expose plans and prices, report the selected
 * city, and create a plan from city and province ids and names, a start date and an autoCreate
 * flag.
 */
package com.melbedor.monitor.plan.contract;

import com.melbedor.monitor.domain.RecommendPlanBean;
import com.melbedor.monitor.domain.RecommendPriceBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface RecommendPlanPresenter<V extends RecommendPlanView>
		extends MvpPresenter<V> {

	void loadPlans();

	List<RecommendPlanBean> getPlanList();

	void createPlan(String cityId, String planStartDate, String cityName,
	                long provinceId, long cityId2, String provinceName, boolean
			                autoCreate);

	String getSelectedCity();

	List<RecommendPriceBean> getPriceList();
}
