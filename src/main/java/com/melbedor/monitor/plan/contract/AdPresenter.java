/*
 * Presenter contract for ad screens: load banners and order ad info, and refresh.
 */
package com.melbedor.monitor.plan.contract;

import dc.android.base.mvp.MvpPresenter;

public interface AdPresenter<V extends AdView> extends MvpPresenter
		<V> {

	void loadAdBanners();

	void loadOrderAdInfo();

	void refresh();
}
