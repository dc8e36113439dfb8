/*
 * Middle level of the region tree: one city's id and name plus its districts, and itself one entry
 * in a ConfigProvinceBean's city list.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/**
 * 行政区域、配置分类
 *
 */
public class ConfigCityBean extends BaseDataBean {
    private String cityId;
    private String cityName;
    private List<ConfigDistrictBean> districtList;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public List<ConfigDistrictBean> getDistrictList() {
        return districtList;
    }
}
