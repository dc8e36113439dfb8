/*
 * Fetches recommended prices through PlanApi into one list that getPriceList hands out, and tells
 * the view to redraw when a result arrives. init must come before loadPrices, because it creates
 * the api and the list.
 */
package com.melbedor.monitor.plan.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.api.PlanApi;
import com.melbedor.monitor.domain.AutoPutPriceBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.RecommendPriceBean;
import com.melbedor.monitor.plan.contract.RecommendPricePresenter;
import com.melbedor.monitor.plan.contract.RecommendPriceView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import java.util.ArrayList;
import java.util.List;

public class RecommendPricePresenterImpl<V extends RecommendPriceView> extends
                                                                        BasePresenter<V> implements
                                                                                     RecommendPricePresenter<V> {

	private PlanApi api;
	private List<RecommendPriceBean> priceList;

	@Override
	public void init() {
		api = new PlanApi();
		priceList = new ArrayList<>();
	}

	@Override
	public List<RecommendPriceBean> getPriceList() {
		// Built on demand, so a call made before init gets an empty list rather than null.
		if (priceList == null) {
			priceList = new ArrayList<>();
		}
		return priceList;
	}

	@Override
	public void loadPrices() {
		api.getPriceList(listener);
	}

	/**
	 * Both callbacks do nothing once the view is detached; a failure shows its message, or an
	 * empty string when the message is null.
	 */
	private SearchCallback<AutoPutPriceBean> listener = new
			SearchCallback<AutoPutPriceBean>() {
				@Override
				public void onFailure(int code, String message,
				                          ExtDataBean extra) {
					if (!isViewAttached()) {
						return;
					}
					getView().showError(
							StringUtils.nullToEmpty(message));
				}

				@Override
				public void onSuccess(
						AutoPutPriceBean priceBean, ExtDataBean extra) {
					if (!isViewAttached()) {
						return;
					}
					onPriceLoaded(priceBean);
				}
			};

	private void onPriceLoaded(AutoPutPriceBean priceBean) {
		if (priceBean == null) {
			return;
		}
		// A null bean returns above and keeps the old prices. Otherwise the same list is cleared
		// and refilled rather than replaced, so a reference taken from getPriceList sees the new
		// prices, and an empty result leaves the list empty.
		priceList.clear();
		List<RecommendPriceBean> priceList = priceBean.getPriceList();
		if (!ListUtils.isEmpty(priceList)) {
			this.priceList.addAll(priceList);
		}
		getView().refreshPrices();
	}
}
