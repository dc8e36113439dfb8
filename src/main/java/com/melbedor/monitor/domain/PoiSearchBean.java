/*
 * One map search hit: place name, address text and its latitude and longitude as doubles, all
 * fixed at construction.
 */
package com.melbedor.monitor.domain;

/** One place found by the map search. */
public class PoiSearchBean extends BaseDataBean {
    private String name;
    private String addr;
    private double lat;
    private double lng;

    public PoiSearchBean(String name, String addr, double lat, double lng) {
        this.name = name;
        this.addr = addr;
        this.lat = lat;
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
