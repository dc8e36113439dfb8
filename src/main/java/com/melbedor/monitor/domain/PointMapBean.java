/*
 * Wraps a map marker: an id and name, coordinates, a status that picks its icon style, a fit score
 * for a recommended movie, a resource type and an optional typed source object. Five constructors
 * fill different subsets of these. Afterwards only name, status, resType and the clicked flag can
 * change, while id, coordinates, source and fit values stay as constructed.
 */
package com.melbedor.monitor.domain;

import dc.android.common.bean.BaseBean;

/**
 * One map point with coordinates and an optional source of any BaseBean subtype. Fields a constructor
 * skips keep Java defaults: null, 0 or false.
 */
public class PointMapBean<T extends BaseBean> extends BaseBean {

    private String id;
    private String name;
    private double lat;
    private double lng;
    private int status;// 自定义，根据status样式图标
    /**
     * No constructor sets this, so every point starts unclicked; only setClicked changes it.
     */
    private boolean isClicked;
    private T source;
    private int suitStatus;// 推荐电影适配度，1-不适应 2-一般 3-适应
    private String suitStr;// 推荐电影适配度(文字描述)

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    /**
     * Declared after its accessors but an ordinary field; only the nine-argument constructor and
     * setResType assign it.
     */
    private int resType;

    public PointMapBean() {

    }

    public PointMapBean(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public PointMapBean(String id, String name, double lat, double lng, int status) {
        this.id = id;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
        this.status = status;
    }

    public PointMapBean(String id, String name, double lat, double lng, T source) {
        this.id = id;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
        this.source = source;
    }

    /**
     * The only constructor that sets suitStatus, suitStr and resType; status comes just before
     * suitStatus and both are ints, so a swapped pair still compiles.
     */
    public PointMapBean(String id, String name, double lat, double lng, int status, int suitStatus, String suitStr, T source, int resType) {
        this.id = id;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
        this.status = status;
        this.suitStatus = suitStatus;
        this.suitStr = suitStr;
        this.source = source;
        this.resType = resType;
    }

    public String getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public T getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public int getSuitStatus() {
        return suitStatus;
    }

    public String getSuitStr() {
        return suitStr;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Concatenates every field; new PointMapBean(31.2, 121.5) prints PointMapBean{id='null',
        // name='null', lat=31.2, lng=121.5, status=0, isClicked=false, source=null, suitStatus=0,
        // suitStr='null', resType='0'}.
        return "PointMapBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", status=" + status +
                ", isClicked=" + isClicked +
                ", source=" + source +
                ", suitStatus=" + suitStatus +
                ", suitStr='" + suitStr + '\'' +
                ", resType='" + resType + '\'' +

                '}';
    }
}
