/*
 * Holds the covered-movie list: a list of movies, each with an id, name and cover image, plus the
 * total count as display text.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/**
 * 覆盖电影信息
 *
 */
public class CoverMovieBean extends dc.android.common.bean.BaseBean {
    private List<MovieBean> movieList;
    private String movieListAllCountShow;

    public List<MovieBean> getMovieList() {
        return movieList;
    }

    public String getMovieListAllCountShow() {
        return movieListAllCountShow;
    }

    public static class MovieBean extends dc.android.common.bean.BaseBean {
        /**
         * Despite the Url suffix, this field is an ImageBean object rather than a string.
         */
        private ImageBean movieCoverUrl;
        private String movieId;
        private String movieName;

        public ImageBean getMovieCoverUrl() {
            return movieCoverUrl;
        }

        public String getMovieId() {
            return movieId;
        }

        public String getMovieName() {
            return movieName;
        }
    }
}
