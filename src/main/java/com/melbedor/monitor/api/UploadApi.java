/*
 * Server calls used around file upload: a multipart image upload, a blocking signature lookup that
 * OssUploader's signer depends on, and an asynchronous request for upload settings for a given
 * file extension.
 */
package com.melbedor.monitor.api;

import com.melbedor.monitor.domain.UploadConfigBean;
import com.melbedor.monitor.domain.UploadServerBean;
import com.melbedor.monitor.domain.UploadSignBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.cynetor.net.http.callback.SearchCallback;

import okhttp3.RequestBody;

public class UploadApi extends BaseApi {

    public void uploadImage(File source, SearchCallback<UploadServerBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("images", source);
        uploadFiles(params, callback);
    }

    /**
     * Runs synchronously through requestSync and returns the bean's signature code, or an empty
     * string when no bean comes back.
     */
    public String getSignature(String uploadTag, String contentToSign) {
        Map<String, Object> params = new HashMap<>();
        params.put("uploadTag", uploadTag);
        params.put("contentToSign", contentToSign);
        UploadSignBean uploadSignBean = requestSync(this, buildUrl("common/get_aliyun_upload_signature"), params, UploadSignBean.class);
        return uploadSignBean == null ? "" : uploadSignBean.getSignatureCode();
    }

    public void getUploadConfig(String fileExtension, SearchCallback<UploadConfigBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("fileExtension", fileExtension);
        postBodyAsync(this, buildUrl("common/get_aliyun_upload_info"), params, callback);
    }


    /**
     * 上传文件
     */
    public void uploadFiles(Map<String, Object> params, SearchCallback<UploadServerBean> callback) {
        // Builds one multipart part per entry. String values become text parts and existing Files
        // become file parts. Anything else, including null, a missing file or another type, is
        // skipped without error.
        Map<String, RequestBody> fileParams = new HashMap<>();
        for (String key : params.keySet()) {
            Object object = params.get(key);
            RequestBody value = null;
            if (object instanceof String) {
                value = textBody((String) object);
            } else if (object instanceof File) {
                File file = (File) object;
                if (file.exists()) {
                    value = fileBody(file);
                    // 上传文件时，使用文件的name
                    key = key + "\"; filename=\"" + file.getName();
                } else {
                    continue;
                }
            } else {
                continue;
            }

            fileParams.put(key, value);
        }

        // Only the filtered parts are sent. If every entry was skipped, uploadAsync still gets an
        // empty map.
        uploadAsync(this, buildUrl("file/images"), fileParams, callback);
    }
}
