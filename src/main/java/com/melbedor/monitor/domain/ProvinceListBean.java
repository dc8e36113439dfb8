/*
 * Holds the province picker data as a three-level Parcelable tree: groups keyed by a head letter,
 * each holding ProvinceBean entries, each holding CityBean entries, plus an int maxCinemaCount (9
 * in the sample). Each level reads its fields back from a Parcel in the same order it wrote them,
 * and a parent hands its lists to the child's CREATOR. The whole tree can therefore pass between
 * Android components as one parcel.
 */
package com.melbedor.monitor.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import dc.android.common.bean.BaseBean;

/**
 * ================================================
 * <p>
 * 获取省列表
 * <p>
 */

public class ProvinceListBean extends BaseDataBean implements Parcelable {
    /**
     * pinyinList : [{"headWord":"A","provinceList":[{"provinceId":"022","provinceName":"安徽","cityList":[{"cityId":"2022","cityName":"安庆"},{"cityId":"4022","cityName":"蚌普"}]},{"provinceId":"024","provinceName":"安庆","cityList":[{"cityId":"4024","cityName":"安宁"},{"cityId":"5024","cityName":"安徽"}]}]},{"headWord":"B","provinceList":[{"provinceId":"032","provinceName":"北京","cityList":[{"cityId":"1022","cityName":"北京"}]}]}]
     * maxCinemaCount : 9
     */

    private int maxCinemaCount;
    private List<PinyinBean> pinyinList;

    /**
     * Reads the group list first, then maxCinemaCount, matching writeToParcel; reversing either
     * side would read list bytes as the int.
     */
    protected ProvinceListBean(Parcel in) {
        pinyinList = in.createTypedArrayList(PinyinBean.CREATOR);
        maxCinemaCount = in.readInt();
    }

    public static final Creator<ProvinceListBean> CREATOR = new Creator<ProvinceListBean>() {
        @Override
        public ProvinceListBean createFromParcel(Parcel in) {
            return new ProvinceListBean(in);
        }

        @Override
        public ProvinceListBean[] newArray(int size) {
            return new ProvinceListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getMaxCinemaCount() {
        return maxCinemaCount;
    }

    public List<PinyinBean> getPinyinList() {
        return pinyinList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(pinyinList);
        dest.writeInt(maxCinemaCount);
    }

    /**
     * A head letter such as A or B with the provinces filed under it; the sample puts 安徽 and 安庆
     * under A.
     */
    public static class PinyinBean extends BaseBean implements Parcelable {

        /**
         * headWord : A
         * provinceList : [{"provinceId":"022","provinceName":"安徽","cityList":[{"cityId":"2022","cityName":"安庆"},{"cityId":"4022","cityName":"蚌普"}]},{"provinceId":"024","provinceName":"安庆","cityList":[{"cityId":"4024","cityName":"安宁"},{"cityId":"5024","cityName":"安徽"}]}]
         */

        private String headWord;
        private List<ProvinceBean> provinceList;

        /**
         * Reads headWord then provinceList, the order writeToParcel uses; ProvinceBean.CREATOR
         * rebuilds each province, which in turn rebuilds its cities.
         */
        protected PinyinBean(Parcel in) {
            headWord = in.readString();
            provinceList = in.createTypedArrayList(ProvinceBean.CREATOR);
        }

        /**
         * Android looks up this public static CREATOR field by name when unparceling, and
         * ProvinceListBean passes it directly to createTypedArrayList.
         */
        public static final Creator<PinyinBean> CREATOR = new Creator<PinyinBean>() {
            @Override
            public PinyinBean createFromParcel(Parcel in) {
                return new PinyinBean(in);
            }

            @Override
            public PinyinBean[] newArray(int size) {
                return new PinyinBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getHeadWord() {
            return headWord;
        }

        public List<ProvinceBean> getProvinceList() {
            return provinceList;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(headWord);
            dest.writeTypedList(provinceList);
        }
    }
}
