/*
 * Receives detail results (showContent, showFailure), cancelOrder results (onSubmitSuccess,
 * showMessage2) and deleteOrder results (onCancelSuccess, showCancelError) from
 * OrderDetailPresenterImpl.
 */
package com.melbedor.monitor.order.contract;

import android.graphics.drawable.Drawable;

import dc.android.base.mvp.MvpView;

public interface OrderDetailView extends MvpView {
    void showContent();

    void showFailure(Drawable drawable, String text);

    void onSubmitSuccess();

    void showCancelError(String text);

    void showMessage2(String msg);

    void onCancelSuccess();
}
