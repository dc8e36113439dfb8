/*
 * Contract for a paged list of ads related to one target id, plus bindAd to link a video to an
 * order; init must come before loadMore or bindAd.
 */
package com.melbedor.monitor.order.contract;

import com.melbedor.monitor.domain.RelatedAdListBean;

import java.util.List;

import dc.android.base.mvp.MvpPresenter;

public interface RelatedAdPresenter<V extends RelatedAdView> extends MvpPresenter<V> {
    void loadMore();

    void init(String targetId);

    void setPage(int page);

    void bindAd(String videoId, String orderId);

    List<RelatedAdListBean.RelatedAdBean> getAds();
}
