/*
 * View callbacks for the wallet screen: content ready, or a failure with an image.
 */
package com.melbedor.monitor.wallet.contract;

import android.graphics.drawable.Drawable;

import dc.android.base.mvp.MvpView;
public interface WalletView extends MvpView{

    void showFailure(Drawable errorImg, String message);

    void showContent();
}
