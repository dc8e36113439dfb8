/*
 * View callbacks for ad screens: show a banner list or order ad info, or show an error or a
 * warning message.
 */
package com.melbedor.monitor.plan.contract;

import com.melbedor.monitor.domain.AdBannerListBean;
import com.melbedor.monitor.domain.OrderAdInfoBean;

import dc.android.base.mvp.MvpView;

public interface AdView extends MvpView {

	void showAdBanners(AdBannerListBean bannerList);

	void showOrderAdInfo(OrderAdInfoBean adInfo);

	void showError(String message);

	void showWarning(String message);
}
