/*
 * View callbacks for search results: hide the loader, refresh the list, show the empty or error
 * state, and update the footer text.
 */
package com.melbedor.monitor.cinema.contract;

import dc.android.base.mvp.MvpView;

public interface PoiSearchView extends MvpView {

    void showErrorView(int emptyVisibility, String s, int errorCode);

    void setFooterText(CharSequence format, int itemCount, int size, int emptyVisibility);

    void hideLoading();

    void notifyDataChanged();
}
