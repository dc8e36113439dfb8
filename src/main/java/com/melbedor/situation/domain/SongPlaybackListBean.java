/*
 * Holds a song's playback data as a list of days, while hasMore flags further pages. Each
 * PlayBackBean has a numeric date, a date marker string and a list of name, value and marker
 * entries. There are getters only, so unset fields read as null, false or 0.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import java.util.List;

public class SongPlaybackListBean extends BaseDataBean {

    private boolean hasMore;
    private List<PlayBackBean> dailyList;

    public List<PlayBackBean> getDailyList() {
        return dailyList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public static class PlayBackBean extends BaseDataBean {

        /**
         * The date is held as a long with no unit fixed in this class, and dateMarker is a
         * separate string that nothing here derives from it.
         */
        private long date;
        private String dateMarker;
        private List<DataBean> dataList;

        public List<DataBean> getDataList() {
            return dataList;
        }

        public long getDate() {
            return date;
        }

        public String getDateMarker() {
            return dateMarker;
        }


        public static class DataBean extends BaseDataBean {

            private String marker;
            private String name;
            private String value;

            public String getMarker() {
                return marker;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

        }
    }
}
