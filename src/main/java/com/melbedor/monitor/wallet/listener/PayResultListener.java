/*
 * Payment outcome callbacks, an order id and number or an error message, added to LoadingView.
 */
package com.melbedor.monitor.wallet.listener;

import com.melbedor.base.loading.LoadingView;

public interface PayResultListener extends LoadingView {

    public void onPayResult(long orderId, String orderNo);

    public void onPayError(String errorMsg);
}
