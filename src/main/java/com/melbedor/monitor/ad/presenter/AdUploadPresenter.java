/*
 * Drives ad uploads for an AdUploadUi: a server image upload, a video info lookup, two kinds of ad
 * submission, and uploading a local file to object storage. init must run before anything else
 * because it builds all three clients. The storage path goes from uploadByPath, which takes the
 * file extension, to requestUploadConfig, which fetches the bucket, endpoint, tag and object key
 * for that type and starts OssUploader. The shared ossCallback then reports the error, the
 * progress and the result. getFirstFrame works on its own and saves a video's first frame as a
 * JPEG.
 */
package com.melbedor.monitor.ad.presenter;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.melbedor.common.util.FileUtils;
import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.ad.view2.AdUploadUi;
import com.melbedor.monitor.ad.view2.AdUploadView;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.AdApi;
import com.melbedor.monitor.api.OssUploader;
import com.melbedor.monitor.api.UploadApi;
import com.melbedor.monitor.domain.AdUpLoadBean;
import com.melbedor.monitor.domain.EmptyBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.UploadConfigBean;
import com.melbedor.monitor.domain.UploadServerBean;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;
import dc.log.Logger;

import java.io.File;
import java.io.FileOutputStream;

public class AdUploadPresenter<V extends AdUploadUi> extends BasePresenter<V> implements AdUploadView<V> {
    private UploadApi serverUploader;
    private AdApi adRepository;

    /**
     * One uploader instance is reconfigured for every storage upload.
     */
    private OssUploader fileUploader;

    @Override
    public void init() {
        adRepository = new AdApi();
        serverUploader = new UploadApi();
        fileUploader = new OssUploader();
    }

    @Override
    public void uploadFile(File file) {
        // The upload result is handed to the view unchanged: the bean on success, the message on
        // failure.
        serverUploader.uploadImage(file, new SearchCallback<UploadServerBean>() {
            @Override
            public void onFailure(int i, String s, ExtDataBean extData) {
                getView().onServerError(s);
            }

            @Override
            public void onSuccess(UploadServerBean uploadServerBean, ExtDataBean extData) {
                getView().onServerSuccess(uploadServerBean);
            }
        });
    }

    @Override
    public void uploadVideo(String name) {
        // Looks up the stored video by name and passes the result bean or the error message to the
        // view.
        adRepository.getAdVideoInfo(name, new SearchCallback<AdUpLoadBean>() {
            @Override
            public void onFailure(int code, String msg, ExtDataBean extData) {
                getView().showError(msg);
            }

            @Override
            public void onSuccess(AdUpLoadBean adUpLoadBean, ExtDataBean extData) {
                getView().onUploadSuccess(adUpLoadBean);
            }
        });
    }

    @Override
    public void submitAdInfo(String fileName, String detailLink, String title,
                             String speakText, String speakAudioUrl, int playType, String contactInfo, String description) {
        // Sends every ad detail together with the uploaded file name and the play type. The reply
        // goes to onSubmitSuccess or onSubmitError.
        adRepository.addVideoLink(fileName, detailLink, title, speakText, speakAudioUrl,
                playType, contactInfo, description, new SearchCallback<EmptyBean>() {
                    @Override
                    public void onFailure(int code, String msg, ExtDataBean extData) {
                        getView().onSubmitError(msg);
                    }

                    @Override
                    public void onSuccess(EmptyBean result, ExtDataBean extData) {
                        getView().onSubmitSuccess(result);
                    }
                });
    }

    @Override
    public void submitAdBanner(String detailLink, String title, String speakText, String speakAudioUrl, String contactInfo, String description) {
        // Submits the same details without a file name or play type, and reports through
        // onAdSubmitted or showUploadError.
        adRepository.uploadLocalVideo(detailLink, title, speakText, speakAudioUrl, contactInfo,
                description, new SearchCallback<EmptyBean>() {
                    @Override
                    public void onFailure(int code, String msg, ExtDataBean extData) {
                        getView().showUploadError(msg);
                    }

                    @Override
                    public void onSuccess(EmptyBean result, ExtDataBean extData) {
                        getView().onAdSubmitted();
                    }
                });
    }

    @Override
    public void uploadByPath(String path) {
        if (!isViewAttached()) {
            return;
        }
        if (ListUtils.isEmpty(path)) {
            // onUploadStart also serves as the error report: its first argument carries the
            // message and the tag is null.
            getView().onUploadStart(context.getString(R.string.upload_address_is_empty), path, null);
            return;
        }
        // The extension is the text after the last dot, so "/a/clip.mp4" gives "mp4", which then
        // selects the upload config.
        int beginIndex = path.lastIndexOf(".") == -1 ? path.length() - 1 : path.lastIndexOf(".") + 1;
        String extension = path.substring(beginIndex);
        requestUploadConfig(extension, path);
    }

    private void requestUploadConfig(String type, final String filePath) {
        serverUploader.getUploadConfig(type, new SearchCallback<UploadConfigBean>() {
            @Override
            public void onFailure(int i, String s, ExtDataBean extData) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onUploadStart(s, filePath, null);
            }

            @Override
            public void onSuccess(UploadConfigBean uploadConfigBean, ExtDataBean extData) {
                if (!isViewAttached()) {
                    return;
                }

                // A config that ListUtils judges empty is reported as a failure, and no upload
                // starts.
                if (ListUtils.isEmpty(uploadConfigBean)) {
                    getView().onUploadStart(context.getString(R.string.failed_get), filePath, null);
                    return;
                }

                // Bucket, endpoint, tag and callback are set again on each request before upload.
                // Every upload therefore reports through the same ossCallback.
                fileUploader.setBucket(uploadConfigBean.getBucket());
                fileUploader.setEndpoint(uploadConfigBean.getEndpoint());
                fileUploader.setUploadTag(uploadConfigBean.getUploadTag());
                fileUploader.setCallback(ossCallback);
                fileUploader.upload(uploadConfigBean.getBucket(), uploadConfigBean.getObjectKey(), filePath, uploadConfigBean.getFileUrl());
            }
        });
    }

    private OssUploader.UploadCallback ossCallback = new OssUploader.UploadCallback() {
        @Override
        public void onError(Exception e, String uploadTag) {
            if (!isViewAttached()) {
                return;
            }

            // An error is reported through onUploadStart with no path and with the failing
            // upload's tag.
            getView().onUploadStart(e.getMessage(), null, uploadTag);
        }

        @Override
        public void onProgress(final String uploadTag, String url, long current, long total) {
            if (!isViewAttached()) {
                return;
            }
            // The float multiply avoids integer division, so 256 of 1024 bytes gives 0.25.
            getView().showProgress(current * 1.0f / total, url);
        }

        @Override
        public void onSuccess2(final String uploadTag, String fileName, String bucket, String imgUrl) {
            // The result is logged before the attach check, so it is logged even when the view has
            // gone.
            Logger.log(getClass().getSimpleName(), imgUrl, bucket, fileName);
            if (!isViewAttached()) {
                return;
            }
            // On success the view gets the stored file name, the bucket and the URL.
            getView().onConfigLoaded(fileName, bucket, imgUrl);
        }
    };

    @Override
    public File getFirstFrame(String path) {
        try {
            if (!FileUtils.exists(path)) {
                // A missing path shows a toast and returns null before any retriever is created.
                ToastUtils.show(context, context.getResources().getString(R.string.path_is_not_exit));
                return null;
            }
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(path);
            // Time is in microseconds, so this takes the sync frame nearest the start. The
            // retriever is released before encoding.
            Bitmap bitmap = mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            mmr.release();
            // The JPEG is named after the current milliseconds and compressed at quality 90. Any
            // exception, a null bitmap included, is printed and ends in null.
            File fileImg = FileUtils.createFile(System.currentTimeMillis() + ".jpg");
            FileOutputStream fs = new FileOutputStream(fileImg);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fs);
            fs.close();
            return fileImg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
