/*
 * Holds one page of movie entries: a hasMore flag and a list of MovieBean items, each with an id,
 * name, icon image and key-value pairs. Fields have getters only, and each getter returns the
 * stored reference rather than a copy.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.base.domain.KeyValueBean;
import dc.android.common.bean.BaseBean;
import java.util.List;

/**
 * 描述：喜好列表-电影列表
 */
public class LikeMovieListBean extends BaseDataBean {

    private boolean hasMore;
    private List<MovieBean> list;

    public List<MovieBean> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * As a non-static inner class, a MovieBean can only be created through an enclosing
     * LikeMovieListBean instance.
     */
    public class MovieBean extends BaseBean {

        private String resultId;
        private String name;
        private ImageBean iconUrl;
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

        public List<KeyValueBean> getValueList() {
            return valueList;
        }
    }
}
