/*
 * Holds one group of music search results with a title, moreDataDesc, hasMore flag and a list of
 * SearchMusicBean entries. SearchAllResultBean uses this one type for both its song and album
 * groups. Only getters are declared, so fields read null or false unless set outside this class.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

public class SearchMusicListBean extends BaseDataBean {

    private String title;
    private String moreDataDesc;
    private boolean hasMore;
    private List<SearchMusicBean> musicList;

    public String getTitle() {
        return title;
    }

    public String getMoreDataDesc() {
        return moreDataDesc;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public List<SearchMusicBean> getMusicList() {
        return musicList;
    }

    public static class SearchMusicBean extends BaseBean {
        private String musicId;
        private String musicName;
        private String singer;
        /**
         * A String, like the movie releaseTime, and not the long used in PlatformHeatDetailBean.
         */
        private String releaseTime;
        private ImageBean coverUrl;

        public String getMusicId() {
            return musicId;
        }

        public String getMusicName() {
            return musicName;
        }

        public String getSinger() {
            return singer;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public ImageBean getCoverUrl() {
            return coverUrl;
        }
    }
}
