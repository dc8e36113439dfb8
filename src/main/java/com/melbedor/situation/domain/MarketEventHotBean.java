/*
 * Holds a titled list of events, with a title for the list and one for its sort index, and each
 * event has an id, a name and a value shown as a string. Unlike the like-list beans, both levels
 * have setters as well as getters, so the bean can be built or changed in code.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

/**
 * 描述：舆情事件指数
 */

public class MarketEventHotBean extends BaseDataBean {

    private String listTitle;
    private String sortIndexTitle;
    private List<EventListBean> eventList;

    public List<EventListBean> getEventList() {
        return eventList;
    }

    public String getListTitle() {
        return listTitle;
    }

    public String getSortIndexTitle() {
        return sortIndexTitle;
    }

    /**
     * Stores the given reference as is, so later changes to that list show through getEventList.
     */
    public void setEventList(List<EventListBean> eventList) {
        this.eventList = eventList;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    public void setSortIndexTitle(String sortIndexTitle) {
        this.sortIndexTitle = sortIndexTitle;
    }

    public static class EventListBean extends BaseBean {

        private String eventId;
        private String eventName;
        /**
         * Held as a string, not a number, so this class does no numeric comparison on it.
         */
        private String eventValueShow;

        public String getEventId() {
            return eventId;
        }

        public String getEventName() {
            return eventName;
        }

        public String getEventValueShow() {
            return eventValueShow;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setEventValueShow(String eventValueShow) {
            this.eventValueShow = eventValueShow;
        }
    }
}
