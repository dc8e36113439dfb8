/*
 * Holds a chosen place and hands back its coordinates as one piece of text.
 */
package com.melbedor.monitor.domain;

/** A place added to an AI plan: its city, name and coordinates. */
public class AddressBean extends BaseDataBean {
    private String cityName;
    private String poiName;
    private double lat;
    private double lng;

    public AddressBean(String cityName, String poiName, double lat, double lng) {
        this.cityName = cityName;
        this.poiName = poiName;
        this.lat = lat;
        this.lng = lng;
    }

    public String getCityName() {
        return cityName;
    }

    public String getPoiName() {
        return poiName;
    }

    /**
     * Joins latitude then longitude with a comma and no space, using Java's double-to-text form:
     * 31.2 and 121.5 give "31.2,121.5".
     */
    public String getAddress() {
        return lat + "," + lng;
    }
}
