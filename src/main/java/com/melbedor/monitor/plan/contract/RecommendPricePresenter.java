/*
 * Presenter contract for recommended prices: set up with init, load the prices, and read back the
 * price list.
 */
package com.melbedor.monitor.plan.contract;

import com.melbedor.monitor.domain.RecommendPriceBean;

import dc.android.base.mvp.MvpPresenter;

import java.util.List;

public interface RecommendPricePresenter<V extends RecommendPriceView>
		extends MvpPresenter<V> {

	void init();

	List<RecommendPriceBean> getPriceList();

	void loadPrices();

}
