/*
 * Loads one customer's orders page by page through CustomerApi and fills a shared orders list
 * using the ListPresenter helpers. initialize must run first, because it creates the list and the
 * API objects that loadNextPage uses. loadNextPage requests the current page and advances
 * pageIndex at once. The callback steps pageIndex back on failure and, on success, hands the
 * result to refreshOrders. Both callback paths return early when no view is attached.
 */
package com.melbedor.proxyer.customer.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.PayApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.primary.list.ListPresenter;
import com.melbedor.proxyer.api.CustomerApi;
import com.melbedor.proxyer.customer.contract.CustomerOrderListPresenter;
import com.melbedor.proxyer.customer.contract.CustomerOrderListView;
import com.melbedor.proxyer.domain.ProxyCustomerOrderListBean;
import com.cynetor.net.http.callback.SearchCallback;

import java.util.ArrayList;

public class CustomerOrderListPresenterImpl<V extends CustomerOrderListView> extends ListPresenter<V> implements CustomerOrderListPresenter<V> {
    //页码
    private int pageIndex = 1;
    private CustomerApi orderRequest;
    private ArrayList<ProxyCustomerOrderListBean.OrderList> orders;
    private int customerId;
    private final SearchCallback orderCallback = new SearchCallback<ProxyCustomerOrderListBean>() {
        @Override
        public void onFailure(int errorCode, String msg, ExtDataBean extDataBean) {
            // Step back so the failed page is requested again on the next load.
            pageIndex--;
            // The decrement comes before this check, so pageIndex is corrected even when the view
            // has already gone.
            if (!isViewAttached()) {
                return;
            }
            getView().hideLoading();
            // pageIndex is stepped back to the failed page. Starting from 1, a value of 1
            // means the first page failed, so a message is shown instead of footer text.
            if (pageIndex == 1) {
                getView().showMessage(StringUtils.nullToEmpty(msg));
            } else {
                // For a later page, the footer stays blank while the list is empty; otherwise it
                // shows the server message, with null turned into an empty string.
                getView().setFooterTextDefault(orders.isEmpty() ? "" : StringUtils.nullToEmpty(msg));
            }
        }

        @Override
        public void onSuccess(ProxyCustomerOrderListBean result, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            refreshOrders(result);
        }
    };
    private PayApi dataHelper;

    private void refreshOrders(ProxyCustomerOrderListBean result) {
        String emptyTip = context.getResources().getString(R.string.no_order);
        // When the helper returns false, nothing is appended; the same emptyTip and 2 are passed
        // to both helpers.
        if (!handleEmptyResultWithFilter(orders, result, emptyTip, 2)) {
            return;
        }
        appendItemsWithFilter(orders,result.getOrderList(), emptyTip, 2);
    }

    @Override
    public ArrayList<ProxyCustomerOrderListBean.OrderList> getOrders() {
        // Created on first use so that callers get a non-null list even before initialize runs.
        if (orders == null) {
            orders = new ArrayList<>();
        }
        return orders;
    }

    @Override
    public void initialize(int customerId) {
        // totalCount is reset to 10 for each new customer and is passed to the footer on every
        // loadNextPage.
        totalCount = 10;
        this.customerId = customerId;
        // A fresh list drops the previous customer's orders; from here on, getOrders returns this
        // instance.
        orders = new ArrayList<>();
        orderRequest = new CustomerApi();
        dataHelper = new PayApi();
    }

    @Override
    public void loadNextPage() {
        // Post-increment sends the current page and then advances the field: with pageIndex 1,
        // page 1 is requested and pageIndex becomes 2, and a failure steps it back to 1.
        orderRequest.loadCustomerPlans(pageIndex++, customerId, orderCallback);
        // The footer is updated as soon as the request is sent, before the callback runs, using
        // the current item count and totalCount.
        getView().setFooterText(null, orders.size(), -1, totalCount);
    }
    @Override
    public void setPageIndex(int pageIndex) {
        // Lets callers restart paging; for example, setting 1 and then calling loadNextPage
        // requests the first page again.
        this.pageIndex = pageIndex;
    }

    @Override
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }
}
