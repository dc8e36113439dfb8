/*
 * Holds one group of actor search results: a title, a moreDataDesc text, a hasMore flag and a list
 * of SearchActorBean entries. Only getters are declared, both here and in the nested bean, so no
 * code in this class assigns the fields. Each reads null or false unless it is filled from
 * outside.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

public class SearchActorListBean extends BaseDataBean {

    private String title;
    private String moreDataDesc;
    private boolean hasMore;
    private List<SearchActorBean> actorList;

    public String getTitle() {
        return title;
    }

    public String getMoreDataDesc() {
        return moreDataDesc;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public List<SearchActorBean> getActorList() {
        return actorList;
    }

    public static class SearchActorBean extends BaseBean {
        private String actorId;
        private String actorName;
        /**
         * coverUrl is an ImageBean, not a String.
         */
        private ImageBean coverUrl;
        private String vocation;
        private String nationality;

        public String getActorId() {
            return actorId;
        }

        public String getActorName() {
            return actorName;
        }

        public ImageBean getCoverUrl() {
            return coverUrl;
        }

        public String getVocation() {
            return vocation;
        }

        public String getNationality() {
            return nationality;
        }
    }
}
