/*
 * Root of the region tree: a list of provinces, each holding cities, each holding districts.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/**
 * 配置、省市区域数据
 *
 */
public class ConfigAreaBean extends BaseDataBean {
    private List<ConfigProvinceBean> provinceList;

    public List<ConfigProvinceBean> getProvinceList() {
        return provinceList;
    }
}
