/*
 * Holds a list of ad banners with read-only getters. Each banner has an image (a source and a
 * URL), a tag, a title and link data. The banner and image types are non-static inner classes, so
 * each instance is tied to an enclosing AdBannerListBean.
 */
package com.melbedor.monitor.domain;

import java.util.List;

import dc.android.common.bean.BaseBean;

public class AdBannerListBean extends BaseDataBean {


    /**
     * Has no initializer or setter, so callers reading it through getAdBannerList should be ready
     * for null.
     */
    private List<AdBannerBean> adBannerList;

    public List<AdBannerBean> getAdBannerList() {
        return adBannerList;
    }

    public class AdBannerBean extends BaseBean {
        private AdImageUrlBean adImgUrl;   //广告图片地址
        private String adTag; //广告标识
        private String adTitle; //标题描述
        private String applinkData; //跳转链接数据

        public AdImageUrlBean getAdImgUrl() {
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

    public class AdImageUrlBean extends BaseBean {
        private String source;
        private String url;

        public String getSource() {
            return source;
        }

        public String getUrl() {
            return url;
        }
    }

}
