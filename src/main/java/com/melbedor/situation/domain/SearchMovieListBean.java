/*
 * Holds one group of movie search results with a title, moreDataDesc, hasMore flag and a list of
 * SearchMovieBean entries. Only getters are declared, so code in this class never assigns the
 * fields, and they read as null or false until filled elsewhere.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

public class SearchMovieListBean extends BaseDataBean {

    private String title;
    private String moreDataDesc;
    private boolean hasMore;
    private List<SearchMovieBean> movieList;

    public String getTitle() {
        return title;
    }

    public String getMoreDataDesc() {
        return moreDataDesc;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public List<SearchMovieBean> getMovieList() {
        return movieList;
    }

    public static class SearchMovieBean extends BaseBean {
        private String movieId;
        /**
         * nameCh and nameEn are separate String fields and neither is derived from the other, so
         * either may be null on its own.
         */
        private String nameCh;
        private String nameEn;
        /**
         * releaseTime is a String here, whereas PlatformHeatDetailBean stores its releaseTime as a
         * long.
         */
        private String releaseTime;
        private String director;
        private String genre;
        private ImageBean coverUrl;

        public String getMovieId() {
            return movieId;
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

        public String getDirector() {
            return director;
        }

        public String getGenre() {
            return genre;
        }

        public ImageBean getCoverUrl() {
            return coverUrl;
        }
    }
}
