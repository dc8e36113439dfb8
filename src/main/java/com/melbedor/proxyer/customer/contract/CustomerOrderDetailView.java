/*
 * View states for an order detail page: progress, HTML order info, failure, error, content and
 * empty.
 */
package com.melbedor.proxyer.customer.contract;

import android.graphics.drawable.Drawable;

import dc.android.base.mvp.MvpView;
public interface CustomerOrderDetailView  extends MvpView {
    void showProgress();
    void showOrderInfo(String html);
    void showFailure(Drawable drawable, String tip);
    void showError(String msg);
    void showContent();
    void showEmpty();
}
