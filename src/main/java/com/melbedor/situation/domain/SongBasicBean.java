/*
 * Groups a song's basic profile with its play statistics: InfoBean carries name, singer, publish
 * time and icon, while StatBean carries display strings for total and highest counts plus a
 * per-platform breakdown. Each level exposes only getters, so a reader goes through songInfo and
 * statInfo, then on to statInfo's platformList. Nothing here assigns the fields, so an unset
 * object, string or list reads as null and an unset int as 0.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import java.util.List;

public class SongBasicBean extends BaseDataBean {

    private StatBean statInfo;
    private InfoBean songInfo;

    public InfoBean getSongInfo() {
        return songInfo;
    }

    public StatBean getStatInfo() {
        return statInfo;
    }

    public static class StatBean extends BaseDataBean {

        private String totalCountShow;
        private String totalCountTitle;
        private String highestCountShow;
        private List<PlatformBean> platformList;

        public String getHighestCountShow() {
            return highestCountShow;
        }

        public List<PlatformBean> getPlatformList() {
            return platformList;
        }

        public String getTotalCountShow() {
            return totalCountShow;
        }

        public String getTotalCountTitle() {
            return totalCountTitle;
        }


        public static class PlatformBean extends BaseDataBean {

            private String key;
            /**
             * This raw integer sits beside the display string valueShow as a separate field, and
             * nothing here keeps the two in step.
             */
            private int value;
            private String valueShow;

            public String getKey() {
                return key;
            }

            public int getValue() {
                return value;
            }

            public String getValueShow() {
                return valueShow;
            }

        }
    }

    public static class InfoBean extends BaseDataBean {

        private String publishTime;
        private ImageBean iconUrl;
        private String songName;
        private String singer;

        public ImageBean getIconUrl() {
            return iconUrl;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getSinger() {
            return singer;
        }

        public String getSongName() {
            return songName;
        }


    }
}
