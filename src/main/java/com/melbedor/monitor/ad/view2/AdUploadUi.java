/*
 * Callbacks for each step the upload presenter runs: server image upload, video info lookup, ad
 * submission and storage upload. onUploadStart also carries error messages in its first argument,
 * and showProgress receives current bytes divided by total bytes.
 */
package com.melbedor.monitor.ad.view2;

import com.melbedor.monitor.domain.AdUpLoadBean;
import com.melbedor.monitor.domain.EmptyBean;
import com.melbedor.monitor.domain.UploadServerBean;

import dc.android.base.mvp.MvpView;

/**
 * 视频上传、信息上传 结果回调
 */
public interface AdUploadUi extends MvpView {
    void showProgress(float progress, String object);

    void onUploadSuccess(AdUpLoadBean bean);

    void onSubmitSuccess(EmptyBean result);

    void onServerSuccess(UploadServerBean bean);

    void showError(String msg);

    void onConfigLoaded(String fileName, final String bucket, String path);

    void showUploadError(String msg);

    void onUploadStart(String localPath, String remoteFilePath, String uploadTag);

    void onSubmitError(String msg);

    void onServerError(String s);

    void onAdSubmitted();
}
