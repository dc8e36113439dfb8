/*
 * Carries a TV heat ranking made of a last update time and a list of ListBean rows. Each row names
 * a show by id and name with an icon, lists the platforms it is on as images, gives a rank change
 * as a code plus display text, and holds a list of key and value pairs. Unlike most beans nearby,
 * every level here has setters as well as getters, so code can build or edit a ranking field by
 * field rather than only read one.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

public class TvHeatListBean extends BaseDataBean {

    private String lastUpdateTime;
    private List<ListBean> list;

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * The setter stores the caller's list reference as is, so later changes the caller makes to
     * that list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }


    public static class ListBean extends BaseBean {

        private String tvName;
        private String tvId;
        private int rankChangeType;
        private String rankChangeShow;
        private ImageBean iconUrl;
        /**
         * Platforms are held only as ImageBean values, with no name or code field beside each one.
         */
        private List<ImageBean> platformList;
        private List<ValueListBean> valueList;

        public ImageBean getIconUrl() {
            return iconUrl;
        }

        public List<ImageBean> getPlatformList() {
            return platformList;
        }

        public String getRankChangeShow() {
            return rankChangeShow;
        }

        public int getRankChangeType() {
            return rankChangeType;
        }

        public String getTvId() {
            return tvId;
        }

        public String getTvName() {
            return tvName;
        }

        public List<ValueListBean> getValueList() {
            return valueList;
        }

        public void setIconUrl(ImageBean iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setPlatformList(List<ImageBean> platformList) {
            this.platformList = platformList;
        }

        public void setRankChangeShow(String rankChangeShow) {
            this.rankChangeShow = rankChangeShow;
        }

        /**
         * The setter accepts any int and checks no range.
         */
        public void setRankChangeType(int rankChangeType) {
            this.rankChangeType = rankChangeType;
        }

        public void setTvId(String tvId) {
            this.tvId = tvId;
        }

        public void setTvName(String tvName) {
            this.tvName = tvName;
        }

        public void setValueList(List<ValueListBean> valueList) {
            this.valueList = valueList;
        }


        /**
         * Both fields are strings, so any caller doing arithmetic on a value must parse it first.
         */
        public static class ValueListBean extends BaseBean {

            private String value;
            private String key;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
