/*
 * Level below ConfigAreaBean in the region tree: a province's id and name and the list of
 * ConfigCityBean entries under it.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/**
 * 配置、省市区域数据
 */
public class ConfigProvinceBean extends BaseDataBean {
    private List<ConfigCityBean> cityList;
    private String provinceId;
    private String provinceName;

    public List<ConfigCityBean> getCityList() {
        return cityList;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
