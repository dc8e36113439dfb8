/*
 * Callbacks the transfer list presenter uses to show the loading, error and empty states and the
 * footer text under the list, each taking the page size.
 */
package com.melbedor.proxyer.transfer.contract;

import dc.android.base.mvp.MvpView;
/**
 * 划转列表View
 */
public interface TransferListView extends MvpView {

    void showLoading();

    void showErrorView(int code, String message, int pageSize);

    void showEmptyView(int pageSize, String message);

    void setFooterText(CharSequence message, int code, int pageSize, int currentPage);

    void setFooterTextDefault(String message);

    void hideLoading();
}
