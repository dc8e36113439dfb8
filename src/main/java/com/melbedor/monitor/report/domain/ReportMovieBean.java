/*
 * Holds one page of per-movie report rows, the type handed to the callback of
 * ReportApi.queryMovieReports. It carries a hasMore flag plus MovieListBean rows with movie id,
 * movie name and three show figures. The row shape matches the city and cinema rows apart from its
 * key fields.
 */
package com.melbedor.monitor.report.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;

import java.util.List;

public class ReportMovieBean extends BaseDataBean {

    private boolean hasMore;
    /**
     * Null until set; the getter returns the stored list, not a copy.
     */
    private List<MovieListBean> movieList;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<MovieListBean> getMovieList() {
        return movieList;
    }

    public void setMovieList(List<MovieListBean> movieList) {
        this.movieList = movieList;
    }

    public static class MovieListBean extends BaseBean {

        /**
         * Id and name are stored as strings exactly as set.
         */
        private String movieId;
        private String movieName;
        /**
         * showCost, showPerson and showScene are the same three string figures found in the city,
         * cinema and exposure rows.
         */
        private String showCost;
        private String showPerson;
        private String showScene;

        public String getMovieId() {
            return movieId;
        }

        public void setMovieId(String movieId) {
            this.movieId = movieId;
        }

        public String getMovieName() {
            return movieName;
        }

        public void setMovieName(String movieName) {
            this.movieName = movieName;
        }

        public String getShowCost() {
            return showCost;
        }

        public void setShowCost(String showCost) {
            this.showCost = showCost;
        }

        public String getShowPerson() {
            return showPerson;
        }

        public void setShowPerson(String showPerson) {
            this.showPerson = showPerson;
        }

        public String getShowScene() {
            return showScene;
        }

        public void setShowScene(String showScene) {
            this.showScene = showScene;
        }
    }
}
