/*
 * View callbacks for wallet details: a redraw, or a network error with an image.
 */
package com.melbedor.monitor.wallet.contract;

import android.graphics.drawable.Drawable;

import dc.android.base.mvp.MvpView;
public interface WalletDetailView extends MvpView {

    void showNetworkError(Drawable errorImg, String err_msg);

    void refreshView();

}
