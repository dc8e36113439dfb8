/*
 * One page of ad videos that can be linked to an order, with a hasMore flag for paging. Each
 * RelatedAdBean pairs raw values with display text, such as adVideoStatus 100 beside
 * adVideoStatusShow. It also adds hasRelate and noRelateTip, which the sample does not include.
 * Everything is read through getters; no method changes a field.
 */
package com.melbedor.monitor.domain;

import java.util.List;

import dc.android.common.bean.BaseBean;

/**
 * ================================================
 * <p>
 * 待关联广告列表bean
 * <p>
 */

public class RelatedAdListBean extends BaseDataBean {

    /**
     * adVideoList : [{"adVideoId":"123456","adVideoIdShow":"ID 10917281","adVideoName":"标清","adVideoLength":"90s","adVideoStatus":100,"adVideoStatusShow":"审核通过","adVideoCoverUrl":{"key":"http://img.example/logo.png"},"adVideoUrl":"http://media.example/aa.mp4"}]
     * hasMore : true
     */

    private boolean hasMore;
    /**
     * Null until assigned; hasMore defaults to false, so an unset page reads as the last.
     */
    private List<RelatedAdBean> adVideoList;

    public List<RelatedAdBean> getAdVideoList() {
        return adVideoList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public static class RelatedAdBean extends BaseBean {
        /**
         * adVideoId : 123456
         * adVideoIdShow : ID 10917281
         * adVideoName : 标清
         * adVideoLength : 90s
         * adVideoStatus : 100
         * adVideoStatusShow : 审核通过
         * adVideoCoverUrl : {"key":"http://img.example/logo.png"}
         * adVideoUrl : http://media.example/aa.mp4
         */

        private String adVideoId;
        private String adVideoIdShow;
        private String adVideoName;
        /**
         * Display text like 90s, not a number of seconds, so it needs parsing before any
         * arithmetic.
         */
        private String adVideoLength;
        private int adVideoStatus;
        private String adVideoStatusShow;
        private ImageBean adVideoCoverUrl;
        private String adVideoUrl;
        /**
         * Absent from the sample; false, and noRelateTip null, until assigned.
         */
        private boolean hasRelate;
        private String noRelateTip;

        public ImageBean getAdVideoCoverUrl() {
            return adVideoCoverUrl;
        }

        public String getAdVideoId() {
            return adVideoId;
        }

        public String getAdVideoIdShow() {
            return adVideoIdShow;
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

        public String getAdVideoUrl() {
            return adVideoUrl;
        }

        public String getNoRelateTip() {
            return noRelateTip;
        }

        public boolean isHasRelate() {
            return hasRelate;
        }
    }
}
