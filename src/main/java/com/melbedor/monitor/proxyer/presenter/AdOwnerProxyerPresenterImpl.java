/*
 * Presenter that fetches the bean through its model and keeps the last successful result for the
 * view to read. init must run before loadData, because loadData calls the model that init creates.
 * The shared callback stores a non-null result and then calls showContent, so the view reads the
 * new bean through getBean. A failure is logged and shown with a network error image and the
 * message.
 */
package com.melbedor.monitor.proxyer.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domin.AdOwnerProxyerBean;
import com.melbedor.monitor.proxyer.contract.AdOwnerProxyerPresenter;
import com.melbedor.monitor.proxyer.contract.AdOwnerProxyerView;
import com.melbedor.monitor.proxyer.model.AdOwnerProxyerModel;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.log.Logger;

public class AdOwnerProxyerPresenterImpl<V extends AdOwnerProxyerView> extends BasePresenter<V> implements AdOwnerProxyerPresenter<V> {

    private AdOwnerProxyerModel model;
    private AdOwnerProxyerBean bean;

    @Override
    public void init() {
        model = new AdOwnerProxyerModel();
    }

    @Override
    public void loadData() {
        model.fetchCompany(callback);
    }

    @Override
    public AdOwnerProxyerBean getBean() {
        return bean;
    }

    /**
     * One instance serves every loadData call; both branches return quietly once the view is
     * detached, so late responses touch no screen.
     */
    SearchCallback<AdOwnerProxyerBean> callback = new SearchCallback<AdOwnerProxyerBean>() {
        @Override
        public void onFailure(int code, String msg, ExtDataBean data) {
            Logger.log(code, "err  " + msg);
            if (!isViewAttached()) {
                return;
            }
            // A null message reaches the view as an empty string.
            getView().showFailure(context.getResources().getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(msg));
        }

        @Override
        public void onSuccess(AdOwnerProxyerBean bean, ExtDataBean data) {
            if (!isViewAttached()) {
                return;
            }
            // The view's showContent reads getBean without a null check, so a null result keeps
            // the earlier bean and skips showContent.
            if (bean == null) {
                return;
            }
            AdOwnerProxyerPresenterImpl.this.bean = bean;
            getView().showContent();
        }
    };


}
