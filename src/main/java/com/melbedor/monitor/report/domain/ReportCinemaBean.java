/*
 * Holds one page of per-cinema report rows, the type handed to the callback of
 * ReportApi.queryCinemaReports. It carries a hasMore flag plus CinemaListBean rows giving cinema
 * id and name, city name and three show figures. Values pass through plain accessors untouched.
 */
package com.melbedor.monitor.report.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;

import java.util.List;

public class ReportCinemaBean extends BaseDataBean {

    private boolean hasMore;
    /**
     * Null until set; the getter hands back the same list instance, not a copy.
     */
    private List<CinemaListBean> cinemaList;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<CinemaListBean> getCinemaList() {
        return cinemaList;
    }

    public void setCinemaList(List<CinemaListBean> cinemaList) {
        this.cinemaList = cinemaList;
    }

    public static class CinemaListBean extends BaseBean {

        private String cinemaId;
        private String cinemaName;
        private String cityName;
        /**
         * The show figures are strings, so sorting or summing them needs parsing by the reader;
         * this class neither checks nor converts them.
         */
        private String showCost;
        private String showPerson;
        private String showScene;

        public String getCinemaId() {
            return cinemaId;
        }

        public void setCinemaId(String cinemaId) {
            this.cinemaId = cinemaId;
        }

        public String getCinemaName() {
            return cinemaName;
        }

        public void setCinemaName(String cinemaName) {
            this.cinemaName = cinemaName;
        }

        public String getCityName() {
            return cityName;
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
