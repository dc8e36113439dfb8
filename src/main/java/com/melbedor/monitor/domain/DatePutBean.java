/*
 * Carries the placement's begin and end dates as plain strings; nothing here parses them or checks
 * their order.
 */
package com.melbedor.monitor.domain;

/**
 * 投放时间
 */
public class DatePutBean extends BaseDataBean {
    /**
     * 投放开始时间
     */
    private String beginDate;
    /**
     * 投放结束时间
     */
    private String endDate;

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
