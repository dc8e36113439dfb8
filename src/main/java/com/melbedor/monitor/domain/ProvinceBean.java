/*
 * A province with its id, name, index letter and cities, made Parcelable so it can travel inside
 * ProvinceListBean's parcel.
 */
package com.melbedor.monitor.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProvinceBean extends BaseDataBean implements Parcelable {
    private String provinceId;
    private String provinceName;
    private String headWord;
    private List<CityBean> cityList;

    /**
     * The only constructor reads from a Parcel, in the exact order writeToParcel writes: id, name,
     * city list, then headWord; changing one order without the other shifts every later value.
     */
    protected ProvinceBean(Parcel in) {
        provinceId = in.readString();
        provinceName = in.readString();
        // CityBean must supply CREATOR; a null list written by writeTypedList comes back as null
        // here.
        cityList = in.createTypedArrayList(CityBean.CREATOR);
        headWord = in.readString();
    }

    public static final Creator<ProvinceBean> CREATOR = new Creator<ProvinceBean>() {
        @Override
        public ProvinceBean createFromParcel(Parcel in) {
            return new ProvinceBean(in);
        }

        @Override
        public ProvinceBean[] newArray(int size) {
            return new ProvinceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public String getHeadWord() {
        return headWord;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * headWord is the one field with a setter; it is parceled last.
     */
    public void setHeadWord(String headWord) {
        this.headWord = headWord;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provinceId);
        dest.writeString(provinceName);
        dest.writeTypedList(cityList);
        dest.writeString(headWord);
    }
}
