/*
 * Holds one page of like entries: a hasMore flag and a list of LikeBean items, each with an id,
 * name, singer, icon image, key-value pairs and a list of platform images. Getters return the
 * stored fields as is, and there are no setters.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.base.domain.KeyValueBean;
import dc.android.common.bean.BaseBean;
import java.util.List;

/**
 * 描述：喜好列表
 */
public class LikeListBean extends BaseDataBean {

    /**
     * Defaults to false, so an instance whose flag is never set reports no further page.
     */
    private boolean hasMore;
    private List<LikeBean> list;

    public List<LikeBean> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public class LikeBean extends BaseBean {

        private String resultId;
        private String name;
        private String singer;
        private ImageBean iconUrl;
        private List<KeyValueBean> valueList;
        /**
         * A list of images per entry, where the icon is a single image.
         */
        private List<ImageBean> platformList;

        public ImageBean getIconUrl() {
            return iconUrl;
        }

        public String getName() {
            return name;
        }

        public List<ImageBean> getPlatformList() {
            return platformList;
        }

        public String getResultId() {
            return resultId;
        }

        public String getSinger() {
            return singer;
        }

        public List<KeyValueBean> getValueList() {
            return valueList;
        }
    }
}
