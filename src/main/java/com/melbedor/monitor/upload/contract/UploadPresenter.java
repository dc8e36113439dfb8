/*
 * Presenter contract for uploading a file by path and exposing the server's upload result
 * afterwards.
 */
package com.melbedor.monitor.upload.contract;

import com.melbedor.monitor.domain.UploadServerBean;

import dc.android.base.mvp.MvpPresenter;

public interface UploadPresenter<V extends UploadView> extends MvpPresenter<V> {

    UploadServerBean getUploadServer();

    void upload(String path);

    void initUploader();
}
