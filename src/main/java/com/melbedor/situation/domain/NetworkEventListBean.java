/*
 * Holds a page of events together with flags and tip texts about them: whether an event can be
 * created and its tip, whether the service is opened and its tip, a list message, and hasMore. It
 * also holds two lists, eventList and exampleList, which share the NetworkEventBean item type.
 * Only getters exist at both levels.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
import java.util.List;

/**
 * 描述：舆情事件列表
 */

public class NetworkEventListBean extends BaseDataBean {

    /**
     * The boolean flags default to false, so an unset instance reads as unable to create an event,
     * service not opened, and no more pages.
     */
    private boolean hasCanCreateEvent;
    private String canntCreateEventTip;
    private boolean hasOpenedService;
    private String serviceTip;
    private String eventListMsg;
    private boolean hasMore;
    private List<NetworkEventBean> eventList;
    /**
     * Uses the same item type as eventList, but the two lists are held and returned separately.
     */
    private List<NetworkEventBean> exampleList;

    public String getCanntCreateEventTip() {
        return canntCreateEventTip;
    }

    public List<NetworkEventBean> getEventList() {
        return eventList;
    }

    public String getEventListMsg() {
        return eventListMsg;
    }

    public List<NetworkEventBean> getExampleList() {
        return exampleList;
    }

    public String getServiceTip() {
        return serviceTip;
    }

    public boolean isHasCanCreateEvent() {
        return hasCanCreateEvent;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public boolean isHasOpenedService() {
        return hasOpenedService;
    }

    public static class NetworkEventBean extends BaseBean {

        private String eventId;
        private String eventName;
        /**
         * An int code with statusShow as its text; it is 0 when never set.
         */
        private int status;
        private String statusShow;
        private boolean hasModify;
        private String createTimeTitle;
        private String createTimeValue;
        private String analysisCycleTitle;
        private String analysisCycleValue;

        public String getAnalysisCycleTitle() {
            return analysisCycleTitle;
        }

        public String getAnalysisCycleValue() {
            return analysisCycleValue;
        }

        public String getCreateTimeTitle() {
            return createTimeTitle;
        }

        public String getCreateTimeValue() {
            return createTimeValue;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventName() {
            return eventName;
        }

        /**
         * Named with get rather than is, unlike the boolean getters on the outer class.
         */
        public boolean getHasModify() {
            return hasModify;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusShow() {
            return statusShow;
        }
    }
}
