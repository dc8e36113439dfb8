/*
 * Holds one page of TV drama search results: a title, a hasMore flag with its description text,
 * and a list of SearchTvBean entries, each carrying a cover image, director, genre, release time
 * and two name strings. All members are read-only getters, and no code here assigns the fields, so
 * they keep Java defaults (null or false) unless set by other means.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

public class SearchTvListBean extends BaseDataBean {

    private boolean hasMore;
    private String moreDataDesc;
    private String title;
    /**
     * The getter hands back this list itself, not a copy, and returns null while nothing has set
     * it.
     */
    private List<SearchTvBean> dramaSeriesList;

    public List<SearchTvBean> getDramaSeriesList() {
        return dramaSeriesList;
    }

    public String getMoreDataDesc() {
        return moreDataDesc;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasMore() {
        return hasMore;
    }


    public static class SearchTvBean extends BaseBean {

        private ImageBean coverUrl;
        private String director;
        private String dramaSeriesId;
        private String releaseTime;
        private String nameEn;
        private String nameCh;
        private String genre;

        public ImageBean getCoverUrl() {
            return coverUrl;
        }

        public String getDirector() {
            return director;
        }

        public String getDramaSeriesId() {
            return dramaSeriesId;
        }

        public String getGenre() {
            return genre;
        }

        public String getNameCh() {
            return nameCh;
        }

        public String getNameEn() {
            return nameEn;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

    }
}
