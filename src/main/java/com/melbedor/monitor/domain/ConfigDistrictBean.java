/*
 * Leaf of the region tree, holding a district's id and name with getters only.
 */
package com.melbedor.monitor.domain;

/**
 * 行政区域、配置分类
 *
 */
public class ConfigDistrictBean extends BaseDataBean {
    private String districtId;
    private String districtName;

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }
}
