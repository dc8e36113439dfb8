/*
 * Screen side of the transfer detail contract: show the loaded content, or a failure image with a
 * title.
 */
package com.melbedor.proxyer.transfer.contract;

import android.graphics.drawable.Drawable;

import dc.android.base.mvp.MvpView;
/**
 * 划转详情View
 */
public interface TransferDetailView extends MvpView {

    void showFailure(Drawable drawable, String title);

    void showContent();
}
