/*
 * Holds a city's id and name together with its province's id and name, exposed only through
 * getters; a field left unassigned reads as null.
 */
package com.melbedor.monitor.domain;

public class CityInfoBean extends BaseDataBean {
    private String cityId;
    private String cityName;
    private String provinceId;
    private String provinceName;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
