/*
 * Read-only holder for the basic settings of self-service account opening: run duration, start and
 * end dates, starting week and cities. With no setters, nothing here changes the fields.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/**
 * 自助开户基础信息
 */
public class SelfHelpBasisBean extends BaseDataBean {
    /** 投放产品周期 */
    private int adDuration;
    /** 城市列表 */
    private List<CityBean> cityList;
    /** 投放结束日期 */
    private String endDate;
    /** 投放开始日期 */
    private String startDate;
    /** 第几周开始投放 */
    private int weekNumber;

    public int getAdDuration() {
        return adDuration;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getWeekNumber() {
        return weekNumber;
    }
}
