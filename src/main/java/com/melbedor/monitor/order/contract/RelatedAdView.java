/*
 * View side of the related ad list; RelatedAdPresenterImpl passes showErrorView a type of 0 after
 * a failed load and 1 after a successful one, and reports bind results through onBindSuccess or
 * showBindError.
 */
package com.melbedor.monitor.order.contract;

import dc.android.base.mvp.MvpView;

public interface RelatedAdView extends MvpView {
    void notifyDataChanged();

    void showErrorView(int visible, String text, int type);

    void setFooterText(CharSequence text, int listSize, int loadSize, int pageSize);

    void setFooterTextDefault(String s);

    void showBindError(String msg);

    void onBindSuccess();

    void hideLoading();
}
