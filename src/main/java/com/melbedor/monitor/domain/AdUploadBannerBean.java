/*
 * Holds a list of ad banners, each with an image, a tag, a title and link data, read only through
 * getters. Unlike the banner in AdBannerListBean, this AdBannerBean is static nested and takes its
 * image as an ImageBean.
 */
package com.melbedor.monitor.domain;

import java.util.List;

import dc.android.common.bean.BaseBean;

/**
 * 广告位
 *
 */
public class AdUploadBannerBean extends BaseDataBean {

    private List<AdBannerBean> adBannerList;

    public List<AdBannerBean> getAdBannerList() {
        return adBannerList;
    }

    public static class AdBannerBean extends BaseBean {
        private ImageBean adImgUrl;
        private String adTag;
        private String adTitle;
        private String applinkData;

        public ImageBean getAdImgUrl() {
            return adImgUrl;
        }

        public String getAdTag() {
            return adTag;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public String getApplinkData() {
            return applinkData;
        }
    }


}
