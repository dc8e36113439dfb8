/*
 * Presenter contract for choosing media: init with a context, then loadMedia by index and read
 * getVideoList. Alternatively capture, and fetch the new file through getCaptureFile afterwards.
 */
package com.melbedor.monitor.ad.view2;

import android.app.Activity;
import android.content.Context;

import com.melbedor.monitor.domain.VideoSelectBean;

import dc.android.base.mvp.MvpPresenter;

import java.io.File;
import java.util.List;

/**
 * 获取系统视频与图片
 */
public interface VideoSelectView<V extends VideoSelectUi> extends MvpPresenter<V> {

    File getCaptureFile();

    void loadMedia(int index);

    void capture(Activity activity, int index);

    void init(Context context);

    List<VideoSelectBean> getVideoList();

}
