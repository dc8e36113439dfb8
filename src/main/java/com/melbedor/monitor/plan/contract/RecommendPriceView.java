/*
 * View callbacks that redraw the price list or show an error message.
 */
package com.melbedor.monitor.plan.contract;

import dc.android.base.mvp.MvpView;

public interface RecommendPriceView extends MvpView {

	void showError(String message);

	void refreshPrices();

}
