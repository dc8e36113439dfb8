/*
 * Callbacks the banner presenter uses to report a load result.
 */
package com.melbedor.monitor.ad.view2;

import dc.android.base.mvp.MvpView;

public interface AdBannerUi extends MvpView {
    void showBannerError(String msg);

    void onBannerLoaded();
}
