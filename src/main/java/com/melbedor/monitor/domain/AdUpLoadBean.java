/*
 * Groups the detail of one ad into five sections: base info, a sample video, video status, payment
 * info and video info. Each section is a static nested bean with a getter and a setter. Three
 * sections each declare their own key-and-value attribute type (AttributeListBeanXX,
 * AttributeListBeanX, AttributeListBean); these have the same shape but are distinct types, so a
 * list of one cannot be assigned to a field of another. Setters store what they are given without
 * checks, and fields start at Java defaults: null, 0 or false.
 */
package com.melbedor.monitor.domain;

import java.util.List;

import dc.android.common.bean.BaseBean;

/**
 * 广告详情Bean
 *
 */

public class AdUpLoadBean extends BaseDataBean {
    /**
     * Each section is null until its setter is called. Code reading nested values, such as
     * getPayInfo().getTotalCostShow(), must check the section first.
     */
    private AdBaseInfoBean adBaseInfo;
    private AdSampleInfoBean adSampleInfo;
    private AdVideoStatusInfoBean adVideoStatusInfo;
    private PayInfoBean payInfo;
    private VideoInfoBean videoInfo;

    public AdBaseInfoBean getAdBaseInfo() {
        return adBaseInfo;
    }

    public AdSampleInfoBean getAdSampleInfo() {
        return adSampleInfo;
    }

    public AdVideoStatusInfoBean getAdVideoStatusInfo() {
        return adVideoStatusInfo;
    }

    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    public VideoInfoBean getVideoInfo() {
        return videoInfo;
    }

    /**
     * Section setters store the reference given, so passing null clears that section.
     */
    public void setAdBaseInfo(AdBaseInfoBean adBaseInfo) {
        this.adBaseInfo = adBaseInfo;
    }

    public void setAdSampleInfo(AdSampleInfoBean adSampleInfo) {
        this.adSampleInfo = adSampleInfo;
    }

    public void setAdVideoStatusInfo(AdVideoStatusInfoBean adVideoStatusInfo) {
        this.adVideoStatusInfo = adVideoStatusInfo;
    }

    public void setPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
    }

    public void setVideoInfo(VideoInfoBean videoInfo) {
        this.videoInfo = videoInfo;
    }

    public static class AdBaseInfoBean extends BaseBean {
        /**
         * Base info is only a list of key and value pairs, so its content is carried by the
         * keyName strings rather than by named fields.
         */
        private List<AttributeListBeanXX> attributeList;

        public List<AttributeListBeanXX> getAttributeList() {
            return attributeList;
        }

        public void setAttributeList(List<AttributeListBeanXX> attributeList) {
            this.attributeList = attributeList;
        }

        /**
         * Same two fields as PayInfoBean.AttributeListBeanX and VideoInfoBean.AttributeListBean. A
         * change to one of these shapes is not carried over to the others.
         */
        public static class AttributeListBeanXX extends BaseBean {
            private String keyName;
            private String value;

            public String getKeyName() {
                return keyName;
            }

            public String getValue() {
                return value;
            }

            public void setKeyName(String keyName) {
                this.keyName = keyName;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Pairs a key and value list with totalCostShow, a ready-made display string. No numeric total
     * is kept, so nothing here can recompute or check that text.
     */
    public static class PayInfoBean extends BaseBean {
        private List<AttributeListBeanX> attributeList;
        private String totalCostShow;

        public List<AttributeListBeanX> getAttributeList() {
            return attributeList;
        }

        public String getTotalCostShow() {
            return totalCostShow;
        }

        public void setAttributeList(List<AttributeListBeanX> attributeList) {
            this.attributeList = attributeList;
        }

        public void setTotalCostShow(String totalCostShow) {
            this.totalCostShow = totalCostShow;
        }

        /**
         * Its own attribute type, separate from those in AdBaseInfoBean and VideoInfoBean even
         * though the fields match.
         */
        public static class AttributeListBeanX extends BaseBean {
            private String keyName;
            private String value;

            public String getKeyName() {
                return keyName;
            }

            public String getValue() {
                return value;
            }

            public void setKeyName(String keyName) {
                this.keyName = keyName;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Describes the sample video by cover image, name, length and URL. The length is a String, so
     * it is stored as sent and not parsed into a duration.
     */
    public static class AdSampleInfoBean extends BaseBean {
        private ImageBean videoCoverUrl;
        private String videoLength;
        private String videoName;
        private String videoUrl;

        public ImageBean getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public String getVideoLength() {
            return videoLength;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoCoverUrl(ImageBean videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
        }

        public void setVideoLength(String videoLength) {
            this.videoLength = videoLength;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }


    /**
     * Mixes named fields with a free-form attribute list. adVideoConvertType, adVideoUploadType
     * and netPanLink repeat the fields of the same names in AdListBean.AdVideoListBean.
     */
    public static class VideoInfoBean extends BaseBean {
        private String adName;
        private int adVideoConvertType;
        private int adVideoUploadType;
        private List<AttributeListBean> attributeList;
        private String netPanLink;

        public String getAdName() {
            return adName;
        }

        public int getAdVideoConvertType() {
            return adVideoConvertType;
        }

        public int getAdVideoUploadType() {
            return adVideoUploadType;
        }

        public List<AttributeListBean> getAttributeList() {
            return attributeList;
        }

        public String getNetPanLink() {
            return netPanLink;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public void setAdVideoConvertType(int adVideoConvertType) {
            this.adVideoConvertType = adVideoConvertType;
        }

        public void setAdVideoUploadType(int adVideoUploadType) {
            this.adVideoUploadType = adVideoUploadType;
        }

        public void setAttributeList(List<AttributeListBean> attributeList) {
            this.attributeList = attributeList;
        }

        public void setNetPanLink(String netPanLink) {
            this.netPanLink = netPanLink;
        }

        /**
         * Third copy of the key and value pair shape, typed separately from the other two.
         */
        public static class AttributeListBean extends BaseBean {
            private String keyName;
            private String value;

            public String getKeyName() {
                return keyName;
            }

            public String getValue() {
                return value;
            }

            public void setKeyName(String keyName) {
                this.keyName = keyName;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Holds a status number with two text forms, a type code, and two flags. Both flags start
     * false, so a section built without setHasCanDelete or setHasCanEdit reports false for both.
     */
    public static class AdVideoStatusInfoBean extends BaseBean {
        /**
         * Typed double here, while adVideoStatus in AdListBean.AdVideoListBean is an int, so
         * values from the two need converting before they are compared.
         */
        private double adVideoStatus;
        private String adVideoStatusDesc;
        private String adVideoStatusShow;
        private int adVideoType;
        private boolean hasCanDelete;
        private boolean hasCanEdit;

        public double getAdVideoStatus() {
            return adVideoStatus;
        }

        public String getAdVideoStatusDesc() {
            return adVideoStatusDesc;
        }

        public String getAdVideoStatusShow() {
            return adVideoStatusShow;
        }

        public int getAdVideoType() {
            return adVideoType;
        }

        public boolean isHasCanDelete() {
            return hasCanDelete;
        }

        public boolean isHasCanEdit() {
            return hasCanEdit;
        }

        public void setAdVideoStatus(double adVideoStatus) {
            this.adVideoStatus = adVideoStatus;
        }

        public void setAdVideoStatusDesc(String adVideoStatusDesc) {
            this.adVideoStatusDesc = adVideoStatusDesc;
        }

        public void setAdVideoStatusShow(String adVideoStatusShow) {
            this.adVideoStatusShow = adVideoStatusShow;
        }

        public void setAdVideoType(int adVideoType) {
            this.adVideoType = adVideoType;
        }

        public void setHasCanDelete(boolean hasCanDelete) {
            this.hasCanDelete = hasCanDelete;
        }

        public void setHasCanEdit(boolean hasCanEdit) {
            this.hasCanEdit = hasCanEdit;
        }
    }
}
