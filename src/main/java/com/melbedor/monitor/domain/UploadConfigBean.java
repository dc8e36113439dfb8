/*
 * Read-only reply that names the object-storage bucket and endpoint, the object key to store a
 * file under, an upload tag, and the final URL of the file.
 */
package com.melbedor.monitor.domain;

/** Where and under which key a file goes to object storage, and the URL it will have there. */
public class UploadConfigBean extends BaseDataBean {
    private String bucket;
    private String endpoint;
    private String uploadTag;
    private String objectKey;
    private String fileUrl;

    public String getBucket() {
        return bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getUploadTag() {
        return uploadTag;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
