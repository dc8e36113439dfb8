/*
 * View callbacks for the transfer list: the list, empty and error states with type codes, and
 * footer text updates.
 */
package com.melbedor.monitor.wallet.contract;

import dc.android.base.mvp.MvpView;
public interface TransferListView extends  MvpView {
    void showErrorView(int errorType, String message, int retryTimeType);

    void showTradesEmpty();

    void setFooterText(CharSequence text, int itemCount, int listSize, int loading);

    void setFooterTextDefault(String text);

    void showEmptyView(int emptyType, String message);

    void showTradeList();
}
