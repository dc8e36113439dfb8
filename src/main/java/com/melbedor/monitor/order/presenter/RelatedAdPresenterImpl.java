/*
 * Pages through the ads related to one target id for a RelatedAdView, and binds a video to an
 * order. init sets the page size, the target id, the empty list and the OrderApi, and must run
 * before loadMore or bindAd. loadMore requests the current page and advances pageIndex;
 * loadCallback appends successful pages to the list returned by getAds, and bindCallback reports
 * bind outcomes. Both callbacks ignore responses after the view has detached.
 */
package com.melbedor.monitor.order.presenter;

import android.view.View;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.api.OrderApi;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.RelatedAdListBean;
import com.melbedor.monitor.order.contract.RelatedAdPresenter;
import com.melbedor.monitor.order.contract.RelatedAdView;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

import dc.android.base.mvp.BasePresenter;

public class RelatedAdPresenterImpl<V extends RelatedAdView> extends BasePresenter<V> implements RelatedAdPresenter<V> {

    /**
     * Every loaded page is appended here; init starts it empty.
     */
    private List<RelatedAdListBean.RelatedAdBean> adList;

    private int pageIndex = 1;
    private int pageSize;

    private SearchCallback<RelatedAdListBean> loadCallback = new SearchCallback<RelatedAdListBean>() {
        @Override
        public void onFailure(int errcode, String msg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().hideLoading();
            // After a failed load, type 0 is passed and the error view appears only while no ads
            // are loaded; for example, a failure after 5 ads hides it, and the footer below shows
            // msg instead.
            getView().showErrorView(adList.isEmpty() ? View.VISIBLE : View.GONE, StringUtils.nullToEmpty(msg), 0);
            getView().setFooterTextDefault(adList.isEmpty() ? "" : StringUtils.nullToEmpty(msg));
        }

        @Override
        public void onSuccess(RelatedAdListBean result, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // A null result is ignored, so hideLoading is not called either.
            if (result == null) {                //result为null
                return;
            }
            handleAdList(result);
        }
    };

    private SearchCallback<BaseDataBean> bindCallback = new SearchCallback<BaseDataBean>() {
        @Override
        public void onFailure(int errcode, String msg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showBindError(msg);
        }

        @Override
        public void onSuccess(BaseDataBean result, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().onBindSuccess();
        }
    };

    private void handleAdList(RelatedAdListBean data) {
        getView().hideLoading();
        List<RelatedAdListBean.RelatedAdBean> weeklyPlans = data.getAdVideoList();
        // An empty or null page appends nothing and skips notifyDataChanged, but the error view
        // and the footer still update.
        if (!ListUtils.isEmpty(weeklyPlans)) {
            adList.addAll(weeklyPlans);
            getView().notifyDataChanged();
        }
        // Type 1 marks a successful load that left the list empty, where a failure passes 0.
        getView().showErrorView(adList.isEmpty() ? View.VISIBLE : View.GONE, "暂无关联广告片", 1);
        // For example, 10 ads already held plus 4 returned gives setFooterText(null, 14, 4, 10); a
        // null page counts as 0.
        getView().setFooterText(null, adList.size(), weeklyPlans == null ? 0 : weeklyPlans.size(), 10);
    }

    private OrderApi adModel;
    private String targetId;

    @Override
    public List<RelatedAdListBean.RelatedAdBean> getAds() {
        // Created on demand so that callers get a non-null list even before init.
        if (adList == null) {
            adList = new ArrayList<>();
        }
        return adList;
    }

    @Override
    public void setPage(int page) {
        pageIndex = page;
    }

    @Override
    public void init(String id) {
        // pageSize 8 is only used by the footer update in loadMore while a request is pending.
        pageSize = 8;
        this.targetId = id;
        adList = new ArrayList<>();
        adModel = new OrderApi();
    }

    @Override
    public void loadMore() {
        // pageIndex is post-incremented, so this request uses the current page and the next call
        // asks for the following one.
        adModel.getRelatedAds(targetId, pageIndex++, loadCallback);
        // The loaded count is -1 until handleAdList reports the real one; getView() is not checked
        // here, so the view must be attached.
        getView().setFooterText(null, adList.size(), -1, pageSize);
    }

    @Override
    public void bindAd(String videoId, String plantId) {
        // Only bindCallback reports the result; the ad list is not reloaded here.
        adModel.bindVideo(videoId, plantId, bindCallback);
    }

}
