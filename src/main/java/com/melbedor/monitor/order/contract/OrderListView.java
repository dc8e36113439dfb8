/*
 * Adds the cancel outcome, the first-page refresh error and the action error to PrimaryTipView.
 */
package com.melbedor.monitor.order.contract;

import com.melbedor.primary.list.PrimaryTipView;

public interface OrderListView extends PrimaryTipView {
    void onCancelSuccess();

    void showRefreshError(String text);

    void showActionError(String msg);
}
