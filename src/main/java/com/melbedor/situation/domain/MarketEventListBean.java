/*
 * Holds one page of events: a hasMore flag and a list of EventListBean items, each with an id, a
 * title, a long start time, type text and a hasCanSee flag. Getters and setters exist at both
 * levels. This EventListBean is a separate type from the one in MarketEventHotBean, even though
 * the simple name is the same.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

/**
 * 描述：舆情事件列表
 */

public class MarketEventListBean extends BaseDataBean {

    /**
     * False until it is set, so a new instance reports no further page.
     */
    private boolean hasMore;
    private List<EventListBean> eventList;

    public List<EventListBean> getEventList() {
        return eventList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Keeps the caller's list reference, so the caller and this bean share one list.
     */
    public void setEventList(List<EventListBean> eventList) {
        this.eventList = eventList;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public static class EventListBean extends BaseBean {

        private String eventId;
        private String eventTitle;
        /**
         * A long that defaults to 0; this class does not fix its unit or time zone.
         */
        private long startTime;
        private String eventTypeShow;
        /**
         * Defaults to false when it is never set.
         */
        private boolean hasCanSee;

        public String getEventId() {
            return eventId;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public String getEventTypeShow() {
            return eventTypeShow;
        }

        public long getStartTime() {
            return startTime;
        }

        public boolean isHasCanSee() {
            return hasCanSee;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventTitle(String eventTitle) {
            this.eventTitle = eventTitle;
        }

        public void setEventTypeShow(String eventTypeShow) {
            this.eventTypeShow = eventTypeShow;
        }

        public void setHasCanSee(boolean hasCanSee) {
            this.hasCanSee = hasCanSee;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }
}
