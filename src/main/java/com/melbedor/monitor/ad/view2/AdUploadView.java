/*
 * Presenter contract for uploads and ad submission, where init builds the clients and must come
 * first. uploadByPath starts the storage upload. getFirstFrame returns a JPEG of a video's opening
 * frame, or null.
 */
package com.melbedor.monitor.ad.view2;

import dc.android.base.mvp.MvpPresenter;

import java.io.File;

/**
 * 视频上传、信息上传
 */
public interface AdUploadView<V extends AdUploadUi> extends MvpPresenter<V> {
    void init();

    void uploadFile(File file);

    void uploadVideo(String filename);

    void submitAdInfo(String filename, String detailLink, String title,
                      String speakText, String speakAudioUrl,
                      int playType, String contactInfo, String description);

    void submitAdBanner(String title, String detailLink, String speakText, String speakAudioUrl, String contactInfo, String description);

    void uploadByPath(String path);

    File getFirstFrame(String path);
}
