/*
 * Holds one page of actor entries: a hasMore flag and a list of ActorBean items, each with an id,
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
 * 描述：喜好列表-演员列表
 */
public class LikeActorListBean extends BaseDataBean {

    private boolean hasMore;
    private List<ActorBean> list;

    public List<ActorBean> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * As a non-static inner class, an ActorBean can only be created through an enclosing
     * LikeActorListBean instance.
     */
    public class ActorBean extends BaseBean {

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
