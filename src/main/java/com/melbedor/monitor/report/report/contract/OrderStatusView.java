/*
 * View updates for the order list: redraw, an error view with a code, footer state and loading
 * stop; it has no separate empty-view call.
 */
package com.melbedor.monitor.report.report.contract;

import dc.android.base.mvp.MvpView;

public interface OrderStatusView extends MvpView {
    void refresh();

    void showErrorView(int visibility, String errorText, int code);

    void setFooterText(CharSequence background, int itemCount, int newItemCount, int visibility);

    void setFooterTextDefault(String loadMoreError);

    void hideLoading();
}
