/*
 * Describes one city in a cinema list: its id, name, longitude/latitude pair and the cinemas in
 * it. Only the cinema list and city name have setters; the other fields are read-only here.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/**
 * 据店列表中的城市列表信息
 */
public class CityListBean extends BaseDataBean {
    private double cityBaiduLat;
    private String cityId;
    private double cityBaiduLon;
    private String cityName;
    private List<CinemaBean> cinemaList;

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

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getCinemaList.
     */
    public void setCinemaList(List<CinemaBean> cinemaList) {
        this.cinemaList = cinemaList;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
