/*
 * Invoicing history view; it adds no methods, so its callbacks are those of PrimaryTipView.
 */
package com.melbedor.monitor.wallet.contract;

import com.melbedor.primary.list.PrimaryTipView;

public interface InvoicingHistoryView extends PrimaryTipView{

}
