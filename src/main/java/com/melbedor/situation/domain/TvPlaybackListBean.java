/*
 * Holds a show's playback history as a list of days, alongside a total count display string and a
 * hasMore flag for paging. Each PlaybackBean has a numeric date, a marker string and a list of
 * platform name and value pairs. There are getters only, so unset fields read as null, false or 0.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import java.util.List;

public class TvPlaybackListBean extends BaseDataBean {

    private boolean hasMore;
    private String totalPlayCountShow;
    private List<PlaybackBean> dailyPlayList;

    public List<PlaybackBean> getDailyPlayList() {
        return dailyPlayList;
    }

    public String getTotalPlayCountShow() {
        return totalPlayCountShow;
    }

    public boolean isHasMore() {
        return hasMore;
    }


    public static class PlaybackBean extends BaseDataBean {

        private String marker;
        private long date;
        private List<PlatformBean> platformList;

        public long getDate() {
            return date;
        }

        public String getMarker() {
            return marker;
        }

        public List<PlatformBean> getPlatformList() {
            return platformList;
        }


        public static class PlatformBean extends BaseDataBean {

            private String platformName;
            /**
             * The value is kept as a String, so any sum across platforms needs parsing, and
             * totalPlayCountShow is a separate field that is not computed from these values.
             */
            private String platformValue;

            public String getPlatformName() {
                return platformName;
            }

            public String getPlatformValue() {
                return platformValue;
            }

        }
    }
}
