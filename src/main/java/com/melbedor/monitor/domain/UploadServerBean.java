/*
 * Upload reply that lists one ResultBean per stored file, each giving the stored file id and its
 * HTTPS URL.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/** Reply of an image upload: one result per stored file. */
public class UploadServerBean extends BaseDataBean {
    private List<ResultBean> items;

    public List<ResultBean> getItems() {
        return items;
    }

    /**
     * Static nested class, so it can be built without an UploadServerBean instance.
     */
    public static class ResultBean extends BaseDataBean {
        private String fileId;
        private String httpsUrl;

        public String getFileId() {
            return fileId;
        }

        public String getHttpsUrl() {
            return httpsUrl;
        }
    }
}
