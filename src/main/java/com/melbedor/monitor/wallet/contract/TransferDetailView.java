/*
 * View callbacks for transfer details: a redraw, or a network error with an image.
 */
package com.melbedor.monitor.wallet.contract;

import android.graphics.drawable.Drawable;

import dc.android.base.mvp.MvpView;
public interface TransferDetailView extends MvpView{
    void showNetworkError(Drawable errorImg, String errorMessage);

    void refreshView();
}
