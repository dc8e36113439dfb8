/*
 * Loads one order's detail and sends cancel and delete actions for an OrderDetailView. init must
 * run first, because every request goes through the OrderApi it creates. Each request has its own
 * callback: the detail callback stores the bean that getOrderDetail returns and then calls
 * showContent, while the two action callbacks only forward success or the server message. Every
 * callback ignores responses once the view has detached.
 */
package com.melbedor.monitor.order.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.OrderApi;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.OrderDetailBean;
import com.melbedor.monitor.order.contract.OrderDetailPresenter;
import com.melbedor.monitor.order.contract.OrderDetailView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;

public class OrderDetailPresenterImpl<V extends OrderDetailView> extends BasePresenter<V> implements OrderDetailPresenter<V> {

    /**
     * Holds the last detail that loaded; only a non-null successful response replaces it.
     */
    private OrderDetailBean orderDetail;

    private SearchCallback<OrderDetailBean> detailCallback = new SearchCallback<OrderDetailBean>() {
        @Override
        public void onFailure(int errcode, String msg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // Shows the network error drawable with the message, which becomes an empty string if
            // it is null.
            getView().showFailure(context.getResources().getDrawable(R.drawable.err_net), StringUtils.nullToEmpty(msg));
        }

        @Override
        public void onSuccess(OrderDetailBean result, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // A null result leaves both the stored detail and the view unchanged.
            if (result == null) {                //result为null
                return;
            }
            handleDetailResult(result);
        }
    };

    private SearchCallback<BaseDataBean> actionCallback = new SearchCallback<BaseDataBean>() {
        @Override
        public void onFailure(int errcode, String msg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // Unlike detailCallback, this passes msg to the view without turning null into an
            // empty string.
            getView().showMessage2(msg);
        }

        @Override
        public void onSuccess(BaseDataBean result, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().onSubmitSuccess();
        }
    };

    private SearchCallback<BaseDataBean> cancelCallback = new SearchCallback<BaseDataBean>() {
        @Override
        public void onFailure(int errcode, String msg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // This also forwards msg without the null-to-empty conversion.
            getView().showCancelError(msg);
        }

        @Override
        public void onSuccess(BaseDataBean result, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().onCancelSuccess();
        }
    };
    private OrderApi orderModel;

    private void handleDetailResult(OrderDetailBean data) {
        // The bean is stored before showContent so that the view can read it through
        // getOrderDetail while it renders.
        orderDetail = data;
        getView().showContent();
    }

    @Override
    public OrderDetailBean getOrderDetail() {
        // Before any detail loads this returns an empty bean rather than null; handleDetailResult
        // later replaces that bean instead of filling it.
        if (orderDetail == null) {
            orderDetail = new OrderDetailBean();
        }
        return orderDetail;
    }

    @Override
    public void loadDetail(String planId) {
        // Nothing is returned here; the result arrives later through detailCallback.
        orderModel.getOrderDetail(planId, detailCallback);
    }

    @Override
    public void cancelOrder(String planId, String status) {
        // Reports through actionCallback to onSubmitSuccess.
        orderModel.cancelOrder(planId, status, actionCallback);
    }

    @Override
    public void init() {
        // Creates the single OrderApi that all three requests use; calling a request method before
        // this throws a NullPointerException.
        orderModel = new OrderApi();
    }

    @Override
    public void deleteOrder(String id) {
        // Reports through cancelCallback to onCancelSuccess or showCancelError.
        orderModel.deleteOrder(id, cancelCallback);
    }
}
