/*
 * Single callback fired after the presenter has filled its media list.
 */
package com.melbedor.monitor.ad.view2;

import dc.android.base.mvp.MvpView;

/**
 * 获取系统视频与图片 结果回调
 */
public interface VideoSelectUi extends MvpView {
    void onMediaLoaded();
}
