/*
 * Loads order status counts for an OrderStatusView. init creates the OrderApi that
 * loadStatusNumbers uses, so it must be called first. The result comes through statusCallback,
 * which passes a non-null bean to showStatusNumbers or the error message to showError3, and
 * ignores responses once the view has detached.
 */
package com.melbedor.monitor.order.presenter;

import com.melbedor.monitor.api.OrderApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.OrderStatusNumberBean;
import com.melbedor.monitor.order.contract.OrderStatusPresenter;
import com.melbedor.monitor.order.contract.OrderStatusView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;

public class OrderStatusPresenterImpl<V extends OrderStatusView> extends BasePresenter<V> implements OrderStatusPresenter<V> {

    private OrderApi statusModel;

    /**
     * Package-private rather than private; it is created along with the presenter and reused for
     * every loadStatusNumbers call.
     */
    SearchCallback<OrderStatusNumberBean> statusCallback = new SearchCallback<OrderStatusNumberBean>() {
        @Override
        public void onFailure(int errcode, String msg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showError3(msg);
        }

        @Override
        public void onSuccess(OrderStatusNumberBean result, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // A null result is ignored, so showStatusNumbers never receives null from here.
            if (result == null) {                //result为null
                return;
            }
            getView().showStatusNumbers(result);
        }
    };

    @Override
    public void init() {
        statusModel = new OrderApi();
    }

    @Override
    public void loadStatusNumbers() {
        // Nothing is cached; each call sends a new request, and each response updates the view.
        statusModel.getStatusNumbers(statusCallback);
    }
}
