/*
 * Holds one event's details plus a config block. DetailBean carries the event id and name, an int
 * status, an analysis cycle as start and end longs, and keyword, exclude-keyword and industry id
 * fields, each held as one string. ConfigBean carries only analysisCycleMaxDay. Both nested types
 * are static with getters and setters, and either one reads as null on the outer bean until it is
 * set.
 */
package com.melbedor.situation.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;
/**
 * 描述：舆情事件详情
 */

public class NetworkEventDetailBean extends BaseDataBean {

    private DetailBean detail;
    private ConfigBean config;

    public ConfigBean getConfig() {
        return config;
    }

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * Setters replace a whole nested block by reference.
     */
    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class ConfigBean extends BaseBean {

        /**
         * An int day count that is 0 when never set; nothing in this class checks a cycle against
         * it.
         */
        private int analysisCycleMaxDay;

        public int getAnalysisCycleMaxDay() {
            return analysisCycleMaxDay;
        }

        public void setAnalysisCycleMaxDay(int analysisCycleMaxDay) {
            this.analysisCycleMaxDay = analysisCycleMaxDay;
        }
    }

    public static class DetailBean extends BaseBean {

        private String eventId;
        private String eventName;
        /**
         * An int code that reads as 0 when never set.
         */
        private int status;
        /**
         * Start and end are set independently, and this class keeps no ordering between them.
         */
        private long analysisCycleStartTime;
        private long analysisCycleEndTime;
        /**
         * These three fields are single strings, not lists; this class does no splitting of them.
         */
        private String analysisKeywordList;
        private String excludeKeywordList;
        private String industryIdList;

        public long getAnalysisCycleEndTime() {
            return analysisCycleEndTime;
        }

        public long getAnalysisCycleStartTime() {
            return analysisCycleStartTime;
        }

        public String getAnalysisKeywordList() {
            return analysisKeywordList;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventName() {
            return eventName;
        }

        public String getExcludeKeywordList() {
            return excludeKeywordList;
        }

        public String getIndustryIdList() {
            return industryIdList;
        }

        public int getStatus() {
            return status;
        }

        public void setAnalysisCycleEndTime(long analysisCycleEndTime) {
            this.analysisCycleEndTime = analysisCycleEndTime;
        }

        public void setAnalysisCycleStartTime(long analysisCycleStartTime) {
            this.analysisCycleStartTime = analysisCycleStartTime;
        }

        public void setAnalysisKeywordList(String analysisKeywordList) {
            this.analysisKeywordList = analysisKeywordList;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setExcludeKeywordList(String excludeKeywordList) {
            this.excludeKeywordList = excludeKeywordList;
        }

        public void setIndustryIdList(String industryIdList) {
            this.industryIdList = industryIdList;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
