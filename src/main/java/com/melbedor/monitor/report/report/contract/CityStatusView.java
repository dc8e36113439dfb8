/*
 * Operations a city list presenter invokes to redraw the list, show empty or error states with a
 * code, update the footer and hide loading.
 */
package com.melbedor.monitor.report.report.contract;

import dc.android.base.mvp.MvpView;

public interface CityStatusView extends MvpView {
    void refresh();

    void showEmptyView(int visibility, String emptyText);

    void showErrorView(int visibility, String errorText, int code);

    void setFooterText(CharSequence background, int itemCount, int newItemCount, int visibility);

    void setFooterTextDefault(String loadMoreError);

    void hideLoading();
}
