/*
 * Holds a page of daily album playback data: each day has a long date, a marker string and a list
 * of entries with a marker, name and value. hasMore records whether further entries follow. Lombok
 * generates getters for the outer and day levels, while the innermost entries declare theirs by
 * hand.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import java.util.List;

import lombok.Getter;

@Getter
public class AlbumPlaybackListBean extends BaseDataBean {
    /**
     * dailyList : [{"dataList":[{"marker":"string","name":"string","value":"string"}],"date":0,"dateMarker":"string"}]
     * hasMore : true
     */

    private List<PlayBackBean> dailyList;
    private boolean hasMore;

    @Getter
    public static class PlayBackBean extends BaseDataBean {
        /**
         * dataList : [{"marker":"string","name":"string","value":"string"}]
         * date : 0
         * dateMarker : string
         */

        private List<DataBean> dataList;
        /**
         * A long, so numeric dates beyond the int range fit; the sample in the comment above shows
         * 0.
         */
        private long date;
        private String dateMarker;

        public static class DataBean extends BaseDataBean {
            /**
             * marker : string
             * name : string
             * value : string
             */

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
