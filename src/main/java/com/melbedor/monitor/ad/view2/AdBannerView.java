/*
 * Presenter contract for the banner: init before loadBanner, then getBanner returns the loaded
 * bean.
 */
package com.melbedor.monitor.ad.view2;

import com.melbedor.monitor.domain.AdUploadBannerBean;

import dc.android.base.mvp.MvpPresenter;

/**
 * 广告视频banner图
 */
public interface AdBannerView<V extends AdBannerUi> extends MvpPresenter<V> {

    AdUploadBannerBean getBanner();

    void init();

    void loadBanner();
}
