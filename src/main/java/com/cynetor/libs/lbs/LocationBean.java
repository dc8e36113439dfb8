/*
 * Immutable value object for one location fix; all fields are set by the constructor and never
 * change.
 */
package com.cynetor.libs.lbs;

/**
 * One location fix.
 */
public class LocationBean {
    private final double longitude, latitude;
    private final float speed, radius, direction;
    private final String addr, country, province, city, district, cityCode, adCode, poiName;

    /**
     * The parameter order differs from the field order: radius and direction come last, after
     * poiName, so callers must pass them in that order.
     */
    public LocationBean(double longitude, double latitude, float speed, String addr, String country, String province, String city,
                        String district, String cityCode, String adCode, String poiName, float radius, float direction) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.speed = speed;
        this.addr = addr;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.poiName = poiName;
        this.radius = radius;
        this.direction = direction;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getAddr() {
        return addr;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    @Override
    public String toString() {
        // Speed, radius, direction, country, the two codes and poiName have no getter and appear
        // only here; for example "LocationBean{1.5,2.5 speed=0.0 radius=10.0 direction=0.0 addr
        // a/b/c/d code/code poi}".
        return "LocationBean{" + longitude + "," + latitude + " speed=" + speed + " radius=" + radius + " direction=" + direction + " " + addr
                + " " + country + "/" + province + "/" + city + "/" + district + " " + cityCode + "/" + adCode + " " + poiName + "}";
    }
}
