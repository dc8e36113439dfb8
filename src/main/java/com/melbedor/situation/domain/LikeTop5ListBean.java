/*
 * Holds a list of LikeTop5Bean targets, each with an id, an int type, names, an icon and a
 * background image, a text color string, stat entries and value entries. Stat entries pair an int
 * type with a title and a display value. Value entries pair a key and a value with an int wave
 * change type and its display string. All nested types are static and expose getters only.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

/**
 * 描述：喜好top5列表
 */
public class LikeTop5ListBean extends BaseDataBean {

    private List<LikeTop5Bean> likeList;

    public List<LikeTop5Bean> getLikeList() {
        return likeList;
    }

    public static class LikeTop5Bean extends BaseBean {

        private String targetId;
        /**
         * An int, so a type that was never set reads as 0.
         */
        private int targetType;
        private String targetName;
        private String foreignName;
        private ImageBean iconUrl;
        private String iconShow;
        private String likeTitle;
        /**
         * Kept as a plain string; this class does no parsing into a color.
         */
        private String textColor;
        private ImageBean bgImgUrl;
        private List<StatListBean> statList;
        private List<ValueListBean> valueList;

        public ImageBean getBgImgUrl() {
            return bgImgUrl;
        }

        public String getForeignName() {
            return foreignName;
        }

        public String getIconShow() {
            return iconShow;
        }

        public ImageBean getIconUrl() {
            return iconUrl;
        }

        public String getLikeTitle() {
            return likeTitle;
        }

        public List<StatListBean> getStatList() {
            return statList;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getTargetName() {
            return targetName;
        }

        public int getTargetType() {
            return targetType;
        }

        public String getTextColor() {
            return textColor;
        }

        public List<ValueListBean> getValueList() {
            return valueList;
        }

        public static class StatListBean extends BaseBean {

            /**
             * An int code with statTitle and statValueShow as its text; it reads as 0 when never
             * set.
             */
            private int statType;
            private String statTitle;
            private String statValueShow;

            public String getStatTitle() {
                return statTitle;
            }

            public int getStatType() {
                return statType;
            }

            public String getStatValueShow() {
                return statValueShow;
            }
        }

        public static class ValueListBean extends BaseBean {

            private String key;
            private String value;
            /**
             * An int code paired with waveChangeShow, which is the string kept beside it; it is 0
             * when never set.
             */
            private int waveChangeType;
            private String waveChangeShow;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public String getWaveChangeShow() {
                return waveChangeShow;
            }

            public int getWaveChangeType() {
                return waveChangeType;
            }
        }
    }
}
