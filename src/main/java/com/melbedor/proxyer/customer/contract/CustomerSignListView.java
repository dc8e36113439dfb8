/*
 * View contract for a sign list page: progress and loading, footer text with start and end
 * positions, and empty or error layouts.
 */
package com.melbedor.proxyer.customer.contract;

import dc.android.base.mvp.MvpView;
public interface CustomerSignListView extends MvpView {
    void showProgress();
    void hideLoading();
    void setFooterText(CharSequence text, int start, int end, int ofawardId);
    void setFooterTextDefault(String defText);
    void showEmptyView(int layout, String emptyTip);
    void showErrorView(int layout, String errorTip, int drawable);
}
