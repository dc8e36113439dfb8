/*
 * Models an album summary in two independent parts: album info (name, release date, cover image,
 * price text, singer) and statistics (highest and total count display strings, a title, and
 * per-platform entries). Every level declares only getters and no setters, so nothing in this code
 * assigns the fields. An object field that was never set reads as null and the int value as 0.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import java.util.List;

/**
 * 专辑概要
 */
public class AlbumBasicBean extends BaseDataBean {

    /**
     * Either part may be absent, in which case its getter returns null and callers must check
     * before reading nested values.
     */
    private InfoBean albumInfo;

    public InfoBean getAlbumInfo() {
        return albumInfo;
    }

    public StatBean getStatInfo() {
        return statInfo;
    }

    private StatBean statInfo;

    /**
     * albumName : string
     * albumReleaseDate : string
     * coverUrl : image
     * priceShow : string
     * albumSinger: String
     */

    public static class InfoBean extends BaseDataBean {
        private String albumName;
        private String albumReleaseDate;
        /**
         * An ImageBean rather than a URL string, despite the field name.
         */
        private ImageBean coverUrl;
        private String priceShow;
        private String albumSinger;

        public String getAlbumName() {
            return albumName;
        }

        public String getAlbumReleaseDate() {
            return albumReleaseDate;
        }

        public ImageBean getCoverUrl() {
            return coverUrl;
        }

        public String getPriceShow() {
            return priceShow;
        }

        public String getAlbumSinger() {
            return albumSinger;
        }
    }


    /**
     * highestCountShow : string
     * platformList : [{"key":"string","value":0,"valueShow":"string"}]
     * totalCountShow : string
     * totalCountTitle : string
     */

    public static class StatBean extends BaseDataBean {

        private String highestCountShow;
        private String totalCountShow;
        private String totalCountTitle;

        public String getHighestCountShow() {
            return highestCountShow;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes to it are
         * seen through this bean.
         */
        public List<PlatformBean> getPlatformList() {
            return platformList;
        }

        public String getTotalCountShow() {
            return totalCountShow;
        }

        public String getTotalCountTitle() {
            return totalCountTitle;
        }

        private List<PlatformBean> platformList;

        /**
         * key : string
         * value : 0
         * valueShow : string
         */

        public static class PlatformBean extends BaseDataBean {

            private String key;
            /**
             * The raw number as an int, stored beside valueShow as a separate string; this class
             * does not keep the two in step.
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
}
