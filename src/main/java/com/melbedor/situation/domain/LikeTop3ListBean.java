/*
 * Holds a list of LikeTop3Bean targets, each with an id, an int type, a name, a trend title, a
 * list of heat points and a list of rival entries. Every heat point carries its own list of
 * events, which gives a three-level tree of target, heat point and event. All nested types are
 * static, so each can be created without an outer instance, and all expose getters only.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

/**
 * 描述：喜好top3列表
 */
public class LikeTop3ListBean extends BaseDataBean {

    private List<LikeTop3Bean> likeList;

    public List<LikeTop3Bean> getLikeList() {
        return likeList;
    }

    public static class LikeTop3Bean extends BaseBean {

        private String targetId;
        /**
         * An int, so a target whose type is never set reads as 0.
         */
        private int targetType;
        private String targetName;
        private String trendTitle;
        private List<HeatBean> heatList;
        private List<RivalInfoBean> rivalList;

        public List<HeatBean> getHeatList() {
            return heatList;
        }

        public List<RivalInfoBean> getRivalList() {
            return rivalList;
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

        public String getTrendTitle() {
            return trendTitle;
        }

        public static class RivalInfoBean extends BaseBean {

            private String rivalId;
            private String rivalTitle;

            public String getRivalId() {
                return rivalId;
            }

            public String getRivalTitle() {
                return rivalTitle;
            }
        }

        public static class HeatBean extends BaseBean {

            private String heatTitle;
            private String heatTime;
            /**
             * A float held next to the heatShow string; nothing in this class links the two, so
             * callers choose which one to use.
             */
            private float value;
            private String heatShow;
            /**
             * A long that is 0 when never set; heatTime is a separate string field and is not
             * derived from it.
             */
            private long date;
            /**
             * The events attached to this heat point. The getter hands back the stored list
             * itself, so a caller that changes it also changes this bean.
             */
            private List<EventBean> eventList;

            public long getDate() {
                return date;
            }

            public List<EventBean> getEventList() {
                return eventList;
            }

            public String getHeatShow() {
                return heatShow;
            }

            public String getHeatTime() {
                return heatTime;
            }

            public String getHeatTitle() {
                return heatTitle;
            }

            public float getValue() {
                return value;
            }

            public static class EventBean extends BaseBean {

                private String eventId;
                private String eventName;

                public String getEventId() {
                    return eventId;
                }

                public String getEventName() {
                    return eventName;
                }
            }
        }
    }
}
