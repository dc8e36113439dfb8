/*
 * Callbacks a recharge history presenter uses to drive its list screen: the loading state, error
 * and empty views, and the footer text under the list.
 */
package com.melbedor.proxyer.transfer.contract;

import dc.android.base.mvp.MvpView;
/**
 * 充值历史View
 */

public interface RechargeHistoryView extends MvpView {

    void showLoading();

    void showErrorView(int errorCode, String msg, int pageSize);

    void showEmptyView(int count, String msg);

    void setFooterText(CharSequence text, int count, int pageSize, int errorCode);

    void setFooterTextDefault(String text);

    void hideLoading();
}
