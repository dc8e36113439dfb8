/*
 * Asks PayApi for an order's payment status and forwards the result to a PollPayView. startPolling
 * only creates the PayApi, so it must run before checkPayResult. Each checkPayResult call issues
 * exactly one status request, so polling again means calling it again.
 */
package com.melbedor.monitor.wallet.presenter;

import com.melbedor.monitor.api.PayApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.PollPayInfoBean;
import com.melbedor.monitor.wallet.contract.PollPayPresenter;
import com.melbedor.monitor.wallet.contract.PollPayView;
import com.cynetor.net.http.callback.SearchCallback;
import dc.android.base.mvp.BasePresenter;

public class PayPollPresenter<V extends PollPayView> extends BasePresenter<V> implements PollPayPresenter<V> {

    private PayApi repository;

    @Override
    public void startPolling() {
        repository = new PayApi();
    }

    @Override
    public void checkPayResult(String orderId) {
        repository.getOrderStatus(orderId, pollCallback);
    }

    /**
     * Null results, and responses that arrive after the view detaches, are ignored, so the view
     * hears nothing about them.
     */
    private SearchCallback pollCallback = new SearchCallback<PollPayInfoBean>() {

        @Override
        public void onSuccess(PollPayInfoBean data, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            if (data == null) {
                return;
            }
            getView().showPollResult(data);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            // The message is passed on as received, without StringUtils.nullToEmpty.
            getView().showPollError(errorMessage);
        }
    };

}
