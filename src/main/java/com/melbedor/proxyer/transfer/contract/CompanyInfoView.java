/*
 * Lists what a company-info presenter can ask its screen to show: a failure image with a title, a
 * tip, or the content.
 */
package com.melbedor.proxyer.transfer.contract;

import android.graphics.drawable.Drawable;

import dc.android.base.mvp.MvpView;
public interface CompanyInfoView extends MvpView {

    void showFailure(Drawable drawable, String title);

    void showTip(String msg);

    void showContent();

}
