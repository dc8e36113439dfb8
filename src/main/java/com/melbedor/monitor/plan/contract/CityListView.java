/*
 * View callbacks that signal cities have loaded, or show an error.
 */
package com.melbedor.monitor.plan.contract;

import dc.android.base.mvp.MvpView;

public interface CityListView extends MvpView {

	void onCitiesLoaded();

	void showError(String error);
}
