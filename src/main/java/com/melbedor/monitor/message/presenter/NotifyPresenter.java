/*
 * Asks PushApi.hasNewMessage for the message state and forwards the outcome to an attached
 * MessageView. Success calls showData, and failure logs the status and calls showError. init must
 * precede requestData, because init creates the PushApi.
 */
package com.melbedor.monitor.message.presenter;

import com.melbedor.monitor.api.PushApi;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.message.contract.MessagePresenter;
import com.melbedor.monitor.message.contract.MessageView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.log.Logger;

public class NotifyPresenter<V extends MessageView> extends BasePresenter<V> implements MessagePresenter<V> {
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
            // The log line is written whether or not a view is attached.
            Logger.log(statusCode, msg);
            if (!isViewAttached()) {
                return;
            }
            getView().showError(msg);
        }
    };

    @Override
    public void init() {
        dataRequest = new PushApi();
    }

    @Override
    public void requestData() {
        dataRequest.hasNewMessage(callback);
    }


    /**
     * The BaseDataBean is not inspected; any successful reply results in showData.
     */
    private void onDataLoaded(BaseDataBean data) {
        if (!isViewAttached()) {
            return;
        }
        getView().showData();
    }
}
