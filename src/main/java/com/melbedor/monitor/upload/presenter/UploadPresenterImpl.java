/*
 * Uploads an image file through UploadApi and keeps the server's reply for the attached view.
 * upload checks the path and the file, shows loading and starts the request; the shared callback
 * hides loading and then either stores the result and calls showUploadResult or shows the error
 * message. initUploader must be called before upload, because the uploader field starts out null.
 */
package com.melbedor.monitor.upload.presenter;

import com.melbedor.monitor.api.UploadApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.UploadServerBean;
import com.melbedor.monitor.upload.contract.UploadPresenter;
import com.melbedor.monitor.upload.contract.UploadView;

import dc.log.Logger;
import com.melbedor.common.util.StringUtils;

import dc.android.base.mvp.BasePresenter;

import com.cynetor.net.http.callback.SearchCallback;

import java.io.File;

public class UploadPresenterImpl<V extends UploadView> extends BasePresenter<V> implements UploadPresenter<V> {

    UploadApi uploader;

    private UploadServerBean uploadServer;

    /**
     * One callback instance is reused for every upload, so replies from overlapping uploads all
     * land in the same uploadServer field.
     */
    SearchCallback<UploadServerBean> uploadCallback = new SearchCallback<UploadServerBean>() {

        @Override
        public void onSuccess(UploadServerBean domain, ExtDataBean extData) {
            handleUploadResult(domain);
        }

        @Override
        public void onFailure(int code, String msg, ExtDataBean extData) {
            if (!isViewAttached()) {
                return;
            }
            getView().hideLoading();
            getView().showError(msg);
        }
    };

    private void handleUploadResult(UploadServerBean result) {
        // If the view detached while the request ran, the result is dropped and uploadServer keeps
        // its previous value.
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        uploadServer = result;
        getView().showUploadResult();
    }

    @Override
    public UploadServerBean getUploadServer() {
        // Never returns null: before the first successful upload, each call returns a new empty
        // UploadServerBean.
        return uploadServer == null ? new UploadServerBean() : uploadServer;
    }

    @Override
    public void upload(String path) {
        Logger.log(path, getView(), isViewAttached());
        if (StringUtils.isEmpty(path)) {
            return;
        }
        // With no view attached, no upload is started.
        if (!isViewAttached()) {
            return;
        }
        File imageFile = new File(path);
        if (!imageFile.exists()) {
            getView().showError("文件不存在");
            return;
        }
        getView().showLoading();
        // Loading is shown before the request starts, and either callback branch hides it again if
        // the view is still attached.
        uploader.uploadImage(imageFile, uploadCallback);
    }

    @Override
    public void initUploader() {
        uploader = new UploadApi();
    }

}
