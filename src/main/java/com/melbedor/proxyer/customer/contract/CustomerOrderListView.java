/*
 * Adds a plain message display to the shared list tip view.
 */
package com.melbedor.proxyer.customer.contract;

import com.melbedor.primary.list.PrimaryTipView;

public interface CustomerOrderListView extends PrimaryTipView {
    void showMessage(String msg);
}
