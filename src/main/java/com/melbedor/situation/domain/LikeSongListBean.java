/*
 * Holds one page of song entries: a hasMore flag and a list of SongBean items, each with an id,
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
 * 描述：喜好列表-歌曲列表
 */
public class LikeSongListBean extends BaseDataBean {

    private boolean hasMore;
    private List<SongBean> list;

    public List<SongBean> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Non-static inner class, so creating a SongBean needs an enclosing LikeSongListBean instance.
     */
    public class SongBean extends BaseBean {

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
