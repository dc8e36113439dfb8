/*
 * Groups cinemas by city. Each city has an ID, a name, a longitude and latitude pair and its own
 * list of cinemas. Each cinema records an ID, name, address, coordinates, a predicted person count
 * and a match degree with display strings, a selection flag and a resource type. CityAroundBean is
 * static nested, but CinemaBean is an inner class, so building a cinema needs an enclosing
 * CinemaAroundBean instance. Both nested types have an empty constructor and an all-fields
 * constructor; cinemas have getters only.
 */
package com.melbedor.monitor.domain;

import java.util.List;

import dc.android.common.bean.BaseBean;

public class CinemaAroundBean extends BaseDataBean {
    /**
     * Has no initializer or setter, so getCityList can return null, and toString then prints
     * cityList=null.
     */
    private List<CityAroundBean> cityList;

    public List<CityAroundBean> getCityList() {
        return cityList;
    }

    /**
     * Prints cityList using each city's toString, which in turn prints its cinema list, so the
     * output nests down to the cinema level.
     */
    @Override
    public String toString() {
        return "CinemaAroundBean{" +
                "cityList=" + cityList +
                '}';
    }

    public static class CityAroundBean extends BaseBean {
        private String cityId;

        private String cityName;

        private double cityBaiduLon;

        private double cityBaiduLat;

        /**
         * Inside this file CinemaBean resolves to the inner class below, not the top-level
         * com.melbedor.monitor.domain.CinemaBean.
         */
        private List<CinemaBean> cinemaList;

        /**
         * Leaves the strings and the cinema list null and both coordinates at 0.0.
         */
        public CityAroundBean() {
        }

        /**
         * Stores the given list reference itself, so later changes to that list are visible
         * through getCinemaList.
         */
        public CityAroundBean(String cityId, String cityName, double cityBaiduLon, double cityBaiduLat, List<CinemaBean> cinemaList) {
            this.cityId = cityId;
            this.cityName = cityName;
            this.cityBaiduLon = cityBaiduLon;
            this.cityBaiduLat = cityBaiduLat;
            this.cinemaList = cinemaList;
        }

        public List<CinemaBean> getCinemaList() {
            return cinemaList;
        }

        public double getCityBaiduLat() {
            return cityBaiduLat;
        }

        public double getCityBaiduLon() {
            return cityBaiduLon;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCinemaList(List<CinemaBean> cinemaList) {
            this.cinemaList = cinemaList;
        }

        public void setCityBaiduLat(double cityBaiduLat) {
            this.cityBaiduLat = cityBaiduLat;
        }

        public void setCityBaiduLon(double cityBaiduLon) {
            this.cityBaiduLon = cityBaiduLon;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        @Override
        public String toString() {
            return "CityAroundBean{" +
                    "cityId='" + cityId + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", cityBaiduLon=" + cityBaiduLon +
                    ", cityBaiduLat=" + cityBaiduLat +
                    ", cinemaList=" + cinemaList +
                    '}';
        }
    }

    /**
     * Non-static inner class. Outside CinemaAroundBean it must be created through an enclosing
     * instance, as in around.new CinemaBean(), where around is a CinemaAroundBean.
     */
    public class CinemaBean extends BaseBean {

        private String address;

        private double baiduLat;

        private double baiduLon;

        private String cinemaId;

        private String cinemaName;

        private int matchDegree;

        private String matchDegreeShow;

        private int predictPerson;

        private String predictPersonShow;

        /**
         * Read through isSelected rather than a getter named after the field, and set only through
         * the all-fields constructor.
         */
        private boolean hasSelected;

        private int resourceType;

        public CinemaBean() {

        }

        /**
         * Argument order differs from field order: ID, name, address, predicted person count and
         * text, longitude then latitude, match degree and text, selection flag, resource type.
         * Swapping baiduLon and baiduLat still compiles because both are double.
         */
        public CinemaBean(String cinemaId, String cinemaName, String address, int predictPerson, String predictPersonShow, double baiduLon, double baiduLat, int matchDegree, String matchDegreeShow, boolean hasSelected, int resourceType) {
            this.cinemaId = cinemaId;
            this.cinemaName = cinemaName;
            this.address = address;
            this.predictPerson = predictPerson;
            this.predictPersonShow = predictPersonShow;
            this.baiduLon = baiduLon;
            this.baiduLat = baiduLat;
            this.matchDegree = matchDegree;
            this.matchDegreeShow = matchDegreeShow;
            this.hasSelected = hasSelected;
            this.resourceType = resourceType;
        }

        public String getAddress() {
            return address;
        }

        public double getBaiduLat() {
            return baiduLat;
        }

        public double getBaiduLon() {
            return baiduLon;
        }

        public String getCinemaId() {
            return cinemaId;
        }

        public String getCinemaName() {
            return cinemaName;
        }

        public int getMatchDegree() {
            return matchDegree;
        }

        public String getMatchDegreeShow() {
            return matchDegreeShow;
        }

        public int getPredictPerson() {
            return predictPerson;
        }

        public String getPredictPersonShow() {
            return predictPersonShow;
        }

        public int getResourceType() {
            return resourceType;
        }

        public boolean isSelected() {
            return hasSelected;
        }

        /**
         * Returns the fixed text CinemaBean{} whatever the fields hold, so a city's toString lists
         * each cinema only as that text.
         */
        @Override
        public String toString() {
            return "CinemaBean{" +
                    '}';
        }
    }
}
