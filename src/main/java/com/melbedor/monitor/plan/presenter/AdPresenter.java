/*
 * Fetches ad data for an AdView through PlanApi and passes each result to the view through one of
 * two callbacks. loadAdBanners must run first because it is the only place api is created. After
 * that, loadOrderAdInfo sends the home banner request into adBannerCallback, and refresh sends the
 * ad link request into orderAdCallback. Both callbacks return early once the view is detached, so
 * late replies never reach it.
 */
package com.melbedor.monitor.plan.presenter;

import com.melbedor.monitor.api.PlanApi;
import com.melbedor.monitor.domain.AdBannerListBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.OrderAdInfoBean;
import com.melbedor.monitor.plan.contract.AdView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
public class AdPresenter<V extends AdView> extends BasePresenter<V> implements com.melbedor.monitor.plan.contract.AdPresenter<V> {
    private PlanApi api;

    @Override
    public void loadAdBanners() {
        api = new PlanApi();
    }

    /**
     * A successful reply with a null bean is dropped without telling the view, and failures go to
     * showError.
     */
    private SearchCallback<AdBannerListBean> adBannerCallback = new SearchCallback<AdBannerListBean>() {
        @Override
        public void onSuccess(AdBannerListBean bean, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            if(bean == null) {
                return;
            }
            getView().showAdBanners(bean);
        }

        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            getView().showError(message);
        }
    };

    @Override
    public void loadOrderAdInfo() {
        api.getHomeBannerList(adBannerCallback);
    }

    @Override
    public void refresh() {
        api.getAdLinkInfo(orderAdCallback);
    }

    /**
     * Unlike adBannerCallback, success forwards the bean without a null check, and failures are
     * shown as a warning rather than an error.
     */
    private SearchCallback<OrderAdInfoBean> orderAdCallback = new SearchCallback<OrderAdInfoBean>() {
        @Override
        public void onSuccess(OrderAdInfoBean bean, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            getView().showOrderAdInfo(bean);
        }

        @Override
        public void onFailure(int code, String message, ExtDataBean extData) {
            if(!isViewAttached()) {
                return;
            }
            getView().showWarning(message);
        }
    };
}
