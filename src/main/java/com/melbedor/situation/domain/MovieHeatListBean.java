/*
 * Holds a ranked movie list with a last update time string. Each ListBean carries a movie id and
 * name, an icon image, a rank change given both as an int type and as a display string, and a list
 * of key-value pairs. Every level has getters and setters that store and return references
 * directly, so a list passed to a setter stays shared with the caller.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

public class MovieHeatListBean extends BaseDataBean {

    /**
     * Held as a string; this class does no time parsing.
     */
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

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so a ListBean can be created without a MovieHeatListBean instance.
     */
    public static class ListBean extends BaseBean {

        private String movieId;
        private String movieName;
        /**
         * An int code that defaults to 0, paired with rankChangeShow as its text form.
         */
        private int rankChangeType;
        private String rankChangeShow;
        private ImageBean iconUrl;
        private List<ValueListBean> valueList;

        public ImageBean getIconUrl() {
            return iconUrl;
        }

        public String getMovieId() {
            return movieId;
        }

        public String getMovieName() {
            return movieName;
        }

        public String getRankChangeShow() {
            return rankChangeShow;
        }

        public int getRankChangeType() {
            return rankChangeType;
        }

        public List<ValueListBean> getValueList() {
            return valueList;
        }

        public void setIconUrl(ImageBean iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setMovieId(String movieId) {
            this.movieId = movieId;
        }

        public void setMovieName(String movieName) {
            this.movieName = movieName;
        }

        public void setRankChangeShow(String rankChangeShow) {
            this.rankChangeShow = rankChangeShow;
        }

        public void setRankChangeType(int rankChangeType) {
            this.rankChangeType = rankChangeType;
        }

        public void setValueList(List<ValueListBean> valueList) {
            this.valueList = valueList;
        }

        /**
         * A static nested key-value type with a string key and value. It is distinct from the
         * KeyValueBean used by the like-list beans.
         */
        public static class ValueListBean extends BaseBean {

            private String key;
            private String value;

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
