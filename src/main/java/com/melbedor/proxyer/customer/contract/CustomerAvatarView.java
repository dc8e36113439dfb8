/*
 * View callbacks that show the content, or a failure drawable with its error text.
 */
package com.melbedor.proxyer.customer.contract;

import android.graphics.drawable.Drawable;

import dc.android.base.mvp.MvpView;
public interface CustomerAvatarView extends MvpView {
    void showContent();
    void showFailure(Drawable drawable, String error);
}
