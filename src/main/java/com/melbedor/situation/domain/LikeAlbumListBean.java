/*
 * Holds one page of album entries: a hasMore flag and a list of AlbumBean items, each with an id,
 * name, singer, icon image and key-value pairs. Only getters exist, and each returns the stored
 * field as is, so a field that was never set comes back null.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.base.domain.KeyValueBean;
import dc.android.common.bean.BaseBean;
import java.util.List;

/**
 * 描述：喜好列表-专辑列表
 */
public class LikeAlbumListBean extends BaseDataBean {

    private boolean hasMore;
    private List<AlbumBean> list;

    public List<AlbumBean> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Non-static inner class, so creating an AlbumBean needs an enclosing LikeAlbumListBean
     * instance.
     */
    public class AlbumBean extends BaseBean {

        private String resultId;
        private String name;
        private ImageBean iconUrl;
        private String singer;
        private List<KeyValueBean> valueList;

        public ImageBean getIconUrl() {
            return iconUrl;
        }

        public String getName() {
            return name;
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
