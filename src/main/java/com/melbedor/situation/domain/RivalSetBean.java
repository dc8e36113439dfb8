/*
 * Holds two rival lists, recommended and selected, whose entries each carry an id, name, image and
 * description. Only the selected type implements Parcelable, so only selected entries can be
 * written into a Parcel and rebuilt through CREATOR. That round trip depends on the Parcel
 * constructor reading fields in the same order that writeToParcel writes them.
 */
package com.melbedor.situation.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

public class RivalSetBean extends BaseDataBean {

    private List<RecommendRivalListBean> recommendRivalList;
    private List<SelectedRivalListBean> selectedRivalList;

    public List<RecommendRivalListBean> getRecommendRivalList() {
        return recommendRivalList;
    }

    public List<SelectedRivalListBean> getSelectedRivalList() {
        return selectedRivalList;
    }

    public void setRecommendRivalList(List<RecommendRivalListBean> recommendRivalList) {
        this.recommendRivalList = recommendRivalList;
    }

    public void setSelectedRivalList(List<SelectedRivalListBean> selectedRivalList) {
        this.selectedRivalList = selectedRivalList;
    }

    /**
     * Has the same four fields as SelectedRivalListBean but does not implement Parcelable, so
     * turning one into the other means copying each field.
     */
    public static class RecommendRivalListBean extends BaseBean {
        private String rivalId;
        private String rivalName;
        private ImageBean rivalImage;
        private String rivalDesc;

        public String getRivalId() {
            return rivalId;
        }

        public String getRivalName() {
            return rivalName;
        }

        public ImageBean getRivalImage() {
            return rivalImage;
        }

        public String getRivalDesc() {
            return rivalDesc;
        }

        public void setRivalId(String rivalId) {
            this.rivalId = rivalId;
        }

        public void setRivalName(String rivalName) {
            this.rivalName = rivalName;
        }

        public void setRivalImage(ImageBean rivalImage) {
            this.rivalImage = rivalImage;
        }

        public void setRivalDesc(String rivalDesc) {
            this.rivalDesc = rivalDesc;
        }
    }

    /**
     * Only the four fields below are written to the Parcel. Any state held through BaseBean
     * is not carried across.
     */
    public static class SelectedRivalListBean extends BaseBean implements Parcelable {
        private String rivalId;
        private String rivalName;
        private ImageBean rivalImage;
        private String rivalDesc;

        /**
         * No-argument constructor for building an entry and filling it through setters. Declaring
         * the Parcel constructor removes the implicit default constructor, so this one must be
         * written out.
         */
        public SelectedRivalListBean() {
        }

        /**
         * Reads rivalId, rivalName, rivalImage, rivalDesc in that order, which must match
         * writeToParcel exactly. Reordering either side would put values into the wrong fields or
         * break the image read.
         */
        protected SelectedRivalListBean(Parcel in) {
            rivalId = in.readString();
            rivalName = in.readString();
            // ImageBean's class loader lets the Parcel locate ImageBean when it recreates the
            // nested object. A null written for rivalImage comes back as null.
            rivalImage = in.readParcelable(ImageBean.class.getClassLoader());
            rivalDesc = in.readString();
        }

        /**
         * Android finds this field by the name CREATOR to rebuild instances, so it must keep that
         * name and stay public static final.
         */
        public static final Creator<SelectedRivalListBean> CREATOR = new Creator<SelectedRivalListBean>() {
            @Override
            public SelectedRivalListBean createFromParcel(Parcel in) {
                return new SelectedRivalListBean(in);
            }

            @Override
            public SelectedRivalListBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null; it is used when
                // reading arrays of this type from a Parcel.
                return new SelectedRivalListBean[size];
            }
        };

        public String getRivalId() {
            return rivalId;
        }

        public String getRivalName() {
            return rivalName;
        }

        public ImageBean getRivalImage() {
            return rivalImage;
        }

        public String getRivalDesc() {
            return rivalDesc;
        }

        public void setRivalId(String rivalId) {
            this.rivalId = rivalId;
        }

        public void setRivalName(String rivalName) {
            this.rivalName = rivalName;
        }

        public void setRivalImage(ImageBean rivalImage) {
            this.rivalImage = rivalImage;
        }

        public void setRivalDesc(String rivalDesc) {
            this.rivalDesc = rivalDesc;
        }

        @Override
        public int describeContents() {
            // 0 declares that no written field carries a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(rivalId);
            dest.writeString(rivalName);
            // Passes flags through, so the nested ImageBean is written with the same flags as this
            // entry.
            dest.writeParcelable(rivalImage, flags);
            dest.writeString(rivalDesc);
        }
    }
}
