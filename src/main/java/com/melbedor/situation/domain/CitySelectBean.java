/*
 * Supplies city selection data in three lists: hot cities, entries pairing a headWord with a list
 * of cities, and areas with a name, code and int type. Only the area entries implement Parcelable,
 * so they alone can be written into a Parcel, such as one behind a Bundle or Intent extra; the
 * city entries cannot. The outer accessors are hand-written, while the nested ones come from
 * Lombok.
 */
package com.melbedor.situation.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 城市列表
 */

public class CitySelectBean extends BaseDataBean {


    /**
     * cityId : string
     * cityName : string
     * pinyinFull : string
     * pinyinShort : string
     */

    private List<HotCityListBean> hotCityList;
    /**
     * headWord : string
     * cityList : [{"cityId":"string","cityName":"string","pinyinFull":"string","pinyinShort":"string"}]
     */

    private List<PinyinListBean> pinyinList;
    /**
     * name : string
     * type : 0
     */

    private List<AreaListBean> areaList;

    public List<HotCityListBean> getHotCityList() {
        return hotCityList;
    }

    public List<PinyinListBean> getPinyinList() {
        return pinyinList;
    }

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public void setHotCityList(List<HotCityListBean> hotCityList) {
        this.hotCityList = hotCityList;
    }

    public void setPinyinList(List<PinyinListBean> pinyinList) {
        this.pinyinList = pinyinList;
    }

    public void setAreaList(List<AreaListBean> areaList) {
        this.areaList = areaList;
    }

    @Getter
    @Setter
    public static class AreaListBean extends BaseBean implements Parcelable {
        private String name;
        private String code;
        private int type;

        /**
         * Java adds no default constructor once the Parcel constructor exists, so this one keeps
         * empty construction possible.
         */
        public AreaListBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: name, code, type. Changing
         * one side without the other shifts every later value, so a new field must go in at the
         * same position on both sides.
         */
        protected AreaListBean(Parcel in) {
            name = in.readString();
            code = in.readString();
            type = in.readInt();
        }

        /**
         * The static field the Parcelable contract looks up to rebuild instances; newArray only
         * allocates an array of nulls of the requested size.
         */
        public static final Creator<AreaListBean> CREATOR = new Creator<AreaListBean>() {
            @Override
            public AreaListBean createFromParcel(Parcel in) {
                return new AreaListBean(in);
            }

            @Override
            public AreaListBean[] newArray(int size) {
                return new AreaListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means the parceled content holds no special objects such as file descriptors.
            return 0;
        }

        /**
         * The flags argument i is not used.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(name);
            parcel.writeString(code);
            parcel.writeInt(type);

        }
    }

    @Getter
    @Setter
    public static class HotCityListBean extends BaseBean {

        private String cityId;
        private String cityName;
        /**
         * Plain strings; nothing here derives them from cityName.
         */
        private String pinyinFull;
        private String pinyinShort;
    }

    @Getter
    @Setter
    public static class PinyinListBean extends BaseBean {
        /**
         * cityId : string
         * cityName : string
         * pinyinFull : string
         * pinyinShort : string
         */

        private String headWord;
        private List<CityListBean> cityList;

        @Getter
        @Setter
        public static class CityListBean extends BaseBean {

            private String cityId;
            private String cityName;
            private String pinyinFull;
            private String pinyinShort;
        }
    }
}
