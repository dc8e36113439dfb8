/*
 * Callbacks a list presenter needs from its screen: showing errors, hiding loading and redrawing
 * rows.
 */
package com.melbedor.primary.list;

import dc.android.base.mvp.MvpView;
/**
 * Description : 最基本的列表UI逻辑view
 */

public interface PrimaryListView extends MvpView {

    void showError(int code, String msg);

    void hideLoading();

    void notifyDataChanged();
}
