/*
 * Carries one city's id, name, cinema count and longitude/latitude pair, and lets it pass between
 * Android components by flattening it into a Parcel. writeToParcel writes the five fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must always change together.
 */
package com.melbedor.monitor.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class CityBean extends BaseDataBean implements Parcelable {

    private String cityId;
    private String cityName;
    private int cinemaCount;
    private double cityBaiduLon;
    private double cityBaiduLat;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; swapping the two readDouble
     * calls would silently swap longitude and latitude.
     */
    protected CityBean(Parcel in) {
        cityId = in.readString();
        cityName = in.readString();
        cinemaCount = in.readInt();
        cityBaiduLon = in.readDouble();
        cityBaiduLat = in.readDouble();
    }

    /**
     * Android's Parcelable contract looks up this static field to rebuild single CityBean objects
     * and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CityBean> CREATOR = new Parcelable.Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeInt(cinemaCount);
        dest.writeDouble(cityBaiduLon);
        dest.writeDouble(cityBaiduLat);
    }

    public int getCinemaCount() {
        return cinemaCount;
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
}
