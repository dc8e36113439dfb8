/*
 * Callbacks a presenter uses to show either a failure image with a message, or the loaded content.
 */
package com.melbedor.monitor.proxyer.contract;

import android.graphics.drawable.Drawable;

import dc.android.base.mvp.MvpView;
public interface AdOwnerProxyerView extends MvpView {

    void showFailure(Drawable drawable, String str);

    void showContent();
}
