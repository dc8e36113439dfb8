/*
 * Sends AppConfig.deviceToken to PushApi.bindDevice and reports the outcome to an attached
 * MessageView. init must run before requestData, because init creates the PushApi instance. The
 * shared callback sends success to showData. On failure it logs the status and calls showError. In
 * both cases the view update is skipped when no view is attached.
 */
package com.melbedor.monitor.message.presenter;

import com.melbedor.common.AppConfig;
import com.melbedor.monitor.api.PushApi;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.message.contract.ConfigContract;
import com.melbedor.monitor.message.contract.MessageView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.android.common.util.Preferences;
import dc.log.Logger;

public class ConfigPresenter<V extends MessageView> extends BasePresenter<V> implements ConfigContract<V> {
    private PushApi dataRequest;

    /**
     * 数据回调
     */
    private SearchCallback callback = new SearchCallback<BaseDataBean>() {
        @Override
        public void onSuccess(BaseDataBean data, ExtDataBean extBean) {
            onDataLoaded(data);
        }

        @Override
        public void onFailure(int statusCode, String msg, ExtDataBean extBean) {
            // The failure is logged even when the view has already detached; only the view update
            // is skipped.
            Logger.log(statusCode, msg);
            if (!isViewAttached()) {
                return;
            }
            getView().showError(msg);
        }
    };
    private Preferences loader;

    @Override
    public void init() {
        loader = new Preferences(context);
        dataRequest = new PushApi();
    }

    @Override
    public void requestData() {
        // The mode string comes from AppConfig.isDebug: "debug" when it is true, "release"
        // otherwise. The third argument is passed as null.
        dataRequest.bindDevice(AppConfig.deviceToken, AppConfig.isDebug ? "debug" : "release", null, callback);
    }


    /**
     * The response body is never read; any successful reply only triggers showData.
     */
    private void onDataLoaded(BaseDataBean data) {
        if (!isViewAttached()) {
            return;
        }
        getView().showData();
    }

}
