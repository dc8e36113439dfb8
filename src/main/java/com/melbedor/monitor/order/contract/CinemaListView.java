/*
 * View side of the cinema list, which CinemaListPresenterImpl drives to refresh rows, toggle the
 * empty view, update the footer and stop loading.
 */
package com.melbedor.monitor.order.contract;

import dc.android.base.mvp.MvpView;

public interface CinemaListView extends MvpView {
    void notifyDataChanged();

    void showEmptyView(int visible, String text);

    void setFooterText(CharSequence text, int listSize, int loadSize, int pageSize);

    void setFooterTextDefault(String s);
    void hideLoading();
}
