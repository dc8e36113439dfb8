/*
 * Presenter contract that loads self-help data and saves a location as coordinates plus a province
 * and a city.
 */
package com.melbedor.monitor.plan.contract;

import dc.android.base.mvp.MvpPresenter;

public interface SelfHelpPresenter<V extends SelfHelpView> extends MvpPresenter
		<V> {

	void loadSelfHelp();

	void saveLocation(double longitude, double latitude, String province,
	                  String city);
}
