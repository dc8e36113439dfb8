/*
 * Holds one page of ad videos and a hasMore flag. Each video has an ID, name, length, cover image,
 * numeric status and type codes, status display text and a link. The outer bean and the static
 * nested AdVideoListBean both have plain getters and setters with no checks, so any value,
 * including a null list, is stored as given.
 */
package com.melbedor.monitor.domain;

import java.util.List;

import dc.android.common.bean.BaseBean;

/**
 * 广告管理列表Bean
 *
 */

public class AdListBean extends BaseDataBean {
    /**
     * Defaults to false, so a bean on which setHasMore was never called reports no further pages.
     */
    private boolean hasMore;
    /**
     * Null until setAdVideoList is called. The setter keeps the passed reference rather than a
     * copy, so later changes to that list show through getAdVideoList.
     */
    private List<AdVideoListBean> adVideoList;


    public List<AdVideoListBean> getAdVideoList() {
        return adVideoList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setAdVideoList(List<AdVideoListBean> adVideoList) {
        this.adVideoList = adVideoList;
    }


    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Static nested, so it can be created without an enclosing AdListBean instance.
     */
    public static class AdVideoListBean extends BaseBean {
        private int adVideoConvertType;
        private ImageBean adVideoCoverUrl;
        private String adVideoId;
        private String adVideoLength;
        private String adVideoName;
        /**
         * Numeric status code kept alongside adVideoStatusShow, its display text. The two are set
         * separately, and nothing here keeps them in step.
         */
        private int adVideoStatus;
        private String adVideoStatusShow;
        private int adVideoUploadType;
        private String netPanLink;

        public int getAdVideoConvertType() {
            return adVideoConvertType;
        }

        public ImageBean getAdVideoCoverUrl() {
            return adVideoCoverUrl;
        }

        public String getAdVideoId() {
            return adVideoId;
        }

        public String getAdVideoLength() {
            return adVideoLength;
        }

        public String getAdVideoName() {
            return adVideoName;
        }

        public int getAdVideoStatus() {
            return adVideoStatus;
        }

        public String getAdVideoStatusShow() {
            return adVideoStatusShow;
        }

        public int getAdVideoUploadType() {
            return adVideoUploadType;
        }

        public String getNetPanLink() {
            return netPanLink;
        }

        public void setAdVideoConvertType(int adVideoConvertType) {
            this.adVideoConvertType = adVideoConvertType;
        }

        public void setAdVideoCoverUrl(ImageBean adVideoCoverUrl) {
            this.adVideoCoverUrl = adVideoCoverUrl;
        }

        public void setAdVideoId(String adVideoId) {
            this.adVideoId = adVideoId;
        }

        public void setAdVideoLength(String adVideoLength) {
            this.adVideoLength = adVideoLength;
        }

        public void setAdVideoName(String adVideoName) {
            this.adVideoName = adVideoName;
        }

        public void setAdVideoStatus(int adVideoStatus) {
            this.adVideoStatus = adVideoStatus;
        }

        public void setAdVideoStatusShow(String adVideoStatusShow) {
            this.adVideoStatusShow = adVideoStatusShow;
        }

        public void setAdVideoUploadType(int adVideoUploadType) {
            this.adVideoUploadType = adVideoUploadType;
        }

        public void setNetPanLink(String netPanLink) {
            this.netPanLink = netPanLink;
        }
    }

}
