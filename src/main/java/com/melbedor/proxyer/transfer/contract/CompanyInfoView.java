package com.melbedor.proxyer.transfer.contract;

import android.graphics.drawable.Drawable;

import dc.android.mvp.base.BaseView;

public interface CompanyInfoView extends BaseView {

    /**
     * A failure supplies both an image and a title to show.
     */
    void showFailure(Drawable drawable, String title);

    void showTip(String msg);

    void showContent();

}
