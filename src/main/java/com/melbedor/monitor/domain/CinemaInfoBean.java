/*
 * Holds one cinema's address, ID, name, price and discount text, and a list of locations, each
 * with a latitude, a longitude and a type string. Prices are Strings, so they are kept as sent
 * rather than parsed. LocationInfoBean is an inner class, so creating one needs an enclosing
 * CinemaInfoBean.
 */
package com.melbedor.monitor.domain;

import java.util.List;

import dc.android.common.bean.BaseBean;

public class CinemaInfoBean extends BaseDataBean {

    private String cinemaAddress;
    private String cinemaId;
    private String cinemaName;
    private String discountDesc;
    private String discountPrice;
    private List<LocationInfoBean> locationList;
    private String viewPrice;

    public String getCinemaAddress() {
        return cinemaAddress;
    }

    public String getCinemaId() {
        return cinemaId;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public List<LocationInfoBean> getLocationList() {
        return locationList;
    }

    public String getViewPrice() {
        return viewPrice;
    }


    public class LocationInfoBean extends BaseBean {

        private double lat;
        private double lon;
        /**
         * A free String tag; this file defines no fixed set of values for it.
         */
        private String type;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public String getType() {
            return type;
        }
    }

}
