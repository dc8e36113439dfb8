/*
 * Describes one cinema: its ID, name, two coordinate pairs, and predicted person and scene values,
 * all read through getters. Unlike the inner CinemaBean in CinemaAroundBean, predictPerson here is
 * a String. No constructor or setter sets any field.
 */
package com.melbedor.monitor.domain;

import dc.android.common.bean.BaseBean;

/**
 * 影院Bean
 *
 */
public class CinemaBean extends BaseBean{

    private double baiduLat;
    private double baiduLon;
    private String cinemaId;
    private String cinemaName;
    private String predictPerson;
    private String predictScene;
    private double qqLat;
    private double qqLon;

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

    public String getPredictPerson() {
        return predictPerson;
    }

    public String getPredictScene() {
        return predictScene;
    }

    public double getQqLat() {
        return qqLat;
    }

    public double getQqLon() {
        return qqLon;
    }
}
