/*
 * Holds the conditions of a map search: city, a point of interest with its coordinates, distance,
 * time range, placement scene, audience preferences and placement mode. Several constructors fill
 * different subsets, from city only to every field, and any field a constructor skips keeps its
 * Java default (null, 0 or 0.0) until a setter changes it. Being Serializable, it can travel
 * through Java serialization as one object.
 */
package com.melbedor.monitor.domain;

import java.io.Serializable;

/**
 * 地图搜索条件
 */
public class MapSearchBean extends dc.android.common.bean.BaseBean implements Serializable {

    private String cityId;
    private String cityName;
    private String poiName;
    /**
     * Plain int with no unit fixed in this class; 0 is also what it holds when no constructor set
     * it.
     */
    private int distance;
    private String startTime;
    private String endTime;
    //投放场景
    private int adType;
    /**
     * genderPreference, generation, isMarry and consumerPreference are free strings, and isMarry
     * is a String rather than a boolean.
     */
    private String genderPreference;
    private String generation;
    private String isMarry;
    private String consumerPreference;
    /**
     * Coordinates default to 0.0, so an unset position cannot be told apart from a real point at
     * 0,0.
     */
    private double lat;
    /**
     * Named lng, while every constructor takes the value as the parameter lon.
     */
    private double lng;

    /*
    * 投放方式
     */
    private int planMode;

    /**
     * Leaves every field at its default; fill it through the setters.
     */
    public MapSearchBean() {

    }

    /**
     * Sets city, time range, scene and position, but not poiName, distance, the preferences or
     * planMode, which stays 0.
     */
    public MapSearchBean(String cityId, String cityName, String startTime, String endTime, int adType, double lat, double lon) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.adType = adType;
        this.lat = lat;
        this.lng = lon;
    }

    /**
     * Same as the seven-argument constructor plus planMode; the bodies are duplicated, so a new
     * shared field has to be added to both.
     */
    public MapSearchBean(String cityId, String cityName, String startTime, String endTime, int adType, double lat, double lon, int planMode) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.adType = adType;
        this.lat = lat;
        this.lng = lon;
        this.planMode = planMode;
    }

    /**
     * City-only form: coordinates stay 0.0, and adType and planMode stay 0.
     */
    public MapSearchBean(String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    /**
     * Sets the city and a named point with its position but no time range, so startTime and
     * endTime stay null.
     */
    public MapSearchBean(String cityId, String cityName, String poiName, double lat, double lon) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.poiName = poiName;
        this.lat = lat;
        this.lng = lon;
    }

    /**
     * Full form setting every field; several neighbouring arguments share a type, e.g. startTime
     * and endTime or lat and lon, so passing them in the wrong order compiles and swaps them
     * silently.
     */
    public MapSearchBean(String cityId, String cityName, String poiName, int distance, String startTime, String endTime,
                         int adType, String genderPreference, String generation, String isMarry, String consumerPreference, double lat, double lon, int planMode) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.poiName = poiName;
        this.distance = distance;
        this.startTime = startTime;
        this.endTime = endTime;
        this.adType = adType;
        this.genderPreference = genderPreference;
        this.generation = generation;
        this.isMarry = isMarry;
        this.consumerPreference = consumerPreference;
        this.lat = lat;
        this.lng = lon;
        this.planMode = planMode;
    }

    public int getAdType() {
        return adType;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getConsumerPreference() {
        return consumerPreference;
    }

    public int getDistance() {
        return distance;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGenderPreference() {
        return genderPreference;
    }

    public String getGeneration() {
        return generation;
    }

    public String getIsMarry() {
        return isMarry;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getPlanMode() {
        return planMode;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setConsumerPreference(String consumerPreference) {
        this.consumerPreference = consumerPreference;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGenderPreference(String genderPreference) {
        this.genderPreference = genderPreference;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    public void setIsMarry(String isMarry) {
        this.isMarry = isMarry;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPlanMode(int planMode) {
        this.planMode = planMode;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // Quotes distance and adType as if they were strings although both are ints, prints lat,
        // lng and planMode unquoted, and shows a null field as the text null inside its quotes.
        return "MapSearchBean{" +
                "cityId='" + cityId + '\'' +
                ", cityName='" + cityName + '\'' +
                ", poiName='" + poiName + '\'' +
                ", distance='" + distance + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", adType='" + adType + '\'' +
                ", genderPreference='" + genderPreference + '\'' +
                ", generation='" + generation + '\'' +
                ", isMarry='" + isMarry + '\'' +
                ", consumerPreference='" + consumerPreference + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", planMode=" + planMode +
                '}';
    }

}
