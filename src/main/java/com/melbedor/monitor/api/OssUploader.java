/*
 * Uploads local files to an Alibaba Cloud OSS bucket through the OSS Android SDK. Callers set the
 * endpoint, upload tag and UploadCallback first. upload then builds a PutObjectRequest, gets an
 * OSSClient for the endpoint (created on a new thread the first time and cached in clients), and
 * starts an asynchronous put. Its progress, success and failure are forwarded to the callback.
 * Signing is done by the server: the SDK hands each string to sign to signContent, which asks
 * UploadApi for a signature using the current upload tag.
 */
package com.melbedor.monitor.api;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.melbedor.monitor.BaseApplication;

import dc.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class OssUploader {
    /**
     * This is read when each signature is requested, not when upload is called, so changing it
     * during an upload affects the signatures requested after the change.
     */
    private String uploadTag;
    /**
     * Must be set before upload: every progress, success and error event calls it without a null
     * check.
     */
    private UploadCallback callback;
    private String endpoint;
    private String bucket;
    /**
     * The SDK calls this for each request. It blocks on UploadApi.getSignature, which uses
     * requestSync, and it uses a fresh UploadApi each time; a failed lookup yields an empty
     * signature.
     */
    private OSSCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
        @Override
        public String signContent(String s) {
            Logger.log(getClass().getSimpleName(), s, Thread.currentThread());
            return new UploadApi().getSignature(uploadTag, s);
        }
    };
    private UploadApi uploadApi = new UploadApi();
    /**
     * Clients cached by endpoint string. This plain HashMap is written on the creation thread and
     * read on whichever thread calls fetchClient.
     */
    private Map<String, OSS> clients = new HashMap<>();


    private void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        Logger.log("PutObject" + "  currentSize: " + currentSize + " totalSize: " + totalSize);
        callback.onProgress(request.getBucketName(), request.getObjectKey(), currentSize, totalSize);
    }

    private void putObject(PutObjectRequest request, final String uploadTag, final String objectKey, OSS ossClient) {
        ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                handleSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                handleFailure(request, clientException, serviceException);
            }

            private void handleSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                Logger.log("PutObject", "UploadSuccess"
                        , putObjectRequest.getBucketName()
                        , putObjectRequest.getObjectKey()
                        , putObjectRequest.getUploadFilePath()
                        , putObjectRequest.getMetadata()
                        , putObjectRequest.getUploadData()
                        , putObjectRequest.getCallbackParam()
                        , putObjectRequest.getCallbackVars()
                        , putObjectRequest.getProgressCallback()
                        , putObjectRequest.getRetryCallback()
                        , putObjectResult.toString()
                        , putObjectResult.getETag()
                        , putObjectResult.getServerCallbackReturnBody());
                // The last argument is putObject's uploadTag parameter, which upload fills with
                // its path argument; it shadows the uploadTag field.
                callback.onSuccess2(putObjectRequest.getBucketName(), putObjectRequest.getObjectKey(), putObjectRequest.getUploadFilePath(), uploadTag);
            }

            private void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Logger.log(getClass().getSimpleName(), request, clientException, serviceException);
                // Reports the client-side exception when the SDK supplied one, otherwise the
                // service exception; the key is the objectKey captured from upload.
                callback.onError((clientException == null ? serviceException : clientException), objectKey);
            }
        });
    }

    private interface ClientCallback {
        void onGet(OSS ossClient);
    }

    private void createClient(ClientCallback clientCallback) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        // With zero retries, a single failed attempt goes straight to onFailure.
        conf.setMaxErrorRetry(0); // 失败后不重试
        OSSClient client = new OSSClient(BaseApplication.getContext(), endpoint, credentialProvider, conf);
        // The client is cached before the callback runs, so later fetchClient calls for the same
        // endpoint reuse it.
        clients.put(endpoint, client);
        clientCallback.onGet(client);
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    public interface UploadCallback {
        void onError(Exception e, String objectKey);

        void onProgress(String bucketName, String objectKey, long currentSize, long totalSize);

        void onSuccess2(String bucketName, String objectKey, String urlPath, String uploadTag);
    }

    public void fetchClient(final ClientCallback clientCallback) {
        OSS client = clients.get(endpoint);
        if (client != null) {
            clientCallback.onGet(client);
            return;
        }

        // On a cache miss the client is built on a new thread, so clientCallback and the put it
        // starts also run on that thread.
        new Thread(() -> createClient(clientCallback)).start();
    }

    public void setUploadTag(String tag) {
        this.uploadTag = tag;
    }

    public void upload(String bucket, final String objectKey, String filePath, String path) {
        // 创建上传请求
        final PutObjectRequest request = new PutObjectRequest(bucket, objectKey, filePath);
        // 设置上传的进度回调
        request.setProgressCallback((request1, currentSize, totalSize) -> onProgress(request1, currentSize, totalSize));
        // path is what onSuccess2 later reports as its uploadTag argument.
        fetchClient(ossClient -> putObject(request, path, objectKey, ossClient));
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }
}
