/*
 * Holds one group of brand search results with a title, moreDataDesc, hasMore flag and a list of
 * SearchBrandBean entries. It has the same shape as the actor, movie and music list beans but is a
 * separate type. Only getters are declared, so each field reads null or false unless assigned
 * outside this class.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

public class SearchBrandListBean extends BaseDataBean {

    private String title;
    private String moreDataDesc;
    private boolean hasMore;
    private List<SearchBrandBean> brandList;

    public String getTitle() {
        return title;
    }

    public String getMoreDataDesc() {
        return moreDataDesc;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public List<SearchBrandBean> getBrandList() {
        return brandList;
    }

    public static class SearchBrandBean extends BaseBean {
        private String brandId;
        private String brandName;
        private ImageBean coverUrl;
        /**
         * industry and produceArea are free Strings; nothing here limits them to a fixed set of
         * values.
         */
        private String industry;
        private String produceArea;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public ImageBean getCoverUrl() {
            return coverUrl;
        }

        public String getIndustry() {
            return industry;
        }

        public String getProduceArea() {
            return produceArea;
        }
    }
}
