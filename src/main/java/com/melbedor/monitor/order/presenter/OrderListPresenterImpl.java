/*
 * Pages through the order list and sends cancel actions for an OrderListView, building on
 * ListPresenter. init stores the status, creates the list and the API objects, and must run before
 * loadMore. loadMore chooses between two OrderApi requests based on the agent permission flag.
 * listCallback then either reports an error or passes the page to ListPresenter's filter helpers,
 * which append it to the shared orders list. The filter setters only change fields that the next
 * loadMore reads.
 */
package com.melbedor.monitor.order.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.OrderApi;
import com.melbedor.monitor.api.PayApi;
import com.melbedor.monitor.common.PermissionPrefs;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.OrderBean;
import com.melbedor.monitor.domain.OrderListBean;
import com.melbedor.monitor.order.contract.OrderListPresenter;
import com.melbedor.monitor.order.contract.OrderListView;
import com.melbedor.primary.list.ListPresenter;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;
import java.util.List;

public class OrderListPresenterImpl<V extends OrderListView> extends ListPresenter<V> implements OrderListPresenter<V> {

    /**
     * Orders from every loaded page; init replaces the list, and ListPresenter's helpers add to
     * it.
     */
    private List<OrderBean> orders;

    private int pageIndex = 1;

    private SearchCallback<OrderListBean> listCallback = new SearchCallback<OrderListBean>() {
        @Override
        public void onFailure(int errcode, String msg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().hideLoading();
            // pageIndex is already incremented, so 2 means the first page failed
            if (pageIndex == 2) {
                getView().showRefreshError(StringUtils.nullToEmpty(msg));
            } else {
                // This branch covers a later page failing, for example pageIndex 3 after the
                // second request; the footer shows the message only if some orders are already
                // listed, and is blank otherwise.
                getView().setFooterTextDefault(orders.isEmpty() ? "" : StringUtils.nullToEmpty(msg));
            }
        }

        @Override
        public void onSuccess(OrderListBean result, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            // A null result is dropped before hideLoading, so the list and the loading state stay
            // as they were.
            if (result == null) {                //result为null
                return;
            }
            handleOrderList(result);
        }
    };

    private SearchCallback<BaseDataBean> actionCallback = new SearchCallback<BaseDataBean>() {
        @Override
        public void onFailure(int errcode, String msg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().showActionError(msg);
        }

        @Override
        public void onSuccess(BaseDataBean result, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().onCancelSuccess();
        }
    };

    private void handleOrderList(OrderListBean data) {
        String filterMsg = context.getResources().getString(R.string.no_order);
        // If handleEmptyResultWithFilter returns false the page is not appended; both helpers get
        // the no-order text and 2 as their last argument.
        if (!handleEmptyResultWithFilter(orders, data, filterMsg, 2)) {
            return;
        }
        appendItemsWithFilter(orders, data.getOrderList(), filterMsg, 2);
    }

    private OrderApi orderModel;
    private PayApi pagingModel;

    /**
     * Filter values set through the setters, which take effect on the next loadMore.
     */
    private int status;
    private int payState;
    private int timeRange;

    @Override
    public List<OrderBean> getOrders() {
        // Created on demand so that callers get a non-null list even before init.
        if (orders == null) {
            orders = new ArrayList<>();
        }
        return orders;
    }

    @Override
    public void init(int status) {
        // totalCount comes from ListPresenter; it is set to 10 here and passed to setFooterText as
        // the page size.
        totalCount = 10;
        this.status = status;
        orders = new ArrayList<>();
        orderModel = new OrderApi();
        pagingModel = new PayApi();
    }

    @Override
    public void cancelWithReason(String planId, String status) {
        // The outcome arrives through actionCallback as onCancelSuccess or showActionError.
        orderModel.cancelOrder(planId, status, actionCallback);
    }

    @Override
    public void loadMore() {
        // Agent accounts send status, pay state and time range; other accounts send only status.
        if (PermissionPrefs.getInstance().isAgentPermission()) {
            // Post-increment makes pageIndex 2 after the first request, which the first-page check
            // in onFailure relies on.
            orderModel.getAgentPlans(status, payState, timeRange, pageIndex++, listCallback);
        } else {
            // Both branches post-increment pageIndex, so the first-page check in onFailure behaves
            // the same on either path.
            orderModel.getPlans(status, pageIndex++, listCallback);
        }
        // Updates the footer right after the request, with -1 as the loaded count; getView() is
        // not checked here, so the view must be attached.
        getView().setFooterText(null, orders.size(), -1, totalCount);
    }

    @Override
    public void setOrderType(int orderType) {
        // setOrderType and setSortType both overwrite status, so whichever is called last decides
        // the next request.
        status = orderType;
    }

    @Override
    public void setPayState(int payState) {
        this.payState = payState;
    }

    @Override
    public void setTimeRange(int timeRange) {
        this.timeRange = timeRange;
    }

    @Override
    public void setPageIndex(int pageIndex) {
        // Set this to 1 before reloading from the top, or the first-page check in onFailure never
        // matches.
        this.pageIndex = pageIndex;
    }

    @Override
    public void setSortType(int orderType) {
        status = orderType;
    }
}
