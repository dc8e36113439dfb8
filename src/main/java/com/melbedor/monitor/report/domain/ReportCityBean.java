/*
 * Holds one page of per-city report rows for ReportApi.queryCityReports. That query uses different
 * endpoints for agents and for everyone else, but both results are described by this same class.
 * Each CityListBean row carries a city name and three show figures as strings.
 */
package com.melbedor.monitor.report.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;

import java.util.List;

public class ReportCityBean extends BaseDataBean {

    /**
     * Stored as given; this class does not derive it.
     */
    private boolean hasMore;
    private List<CityListBean> cityList;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public static class CityListBean extends BaseBean {

        private String cityName;
        /**
         * Kept as strings exactly as set, with no numeric check.
         */
        private String showCost;
        private String showPerson;
        private String showScene;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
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
