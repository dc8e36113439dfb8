/*
 * Holds four display strings, sample values 10, 2, 12 and 2, one per getter. They are kept as
 * strings, not ints, so they are shown as given, and no field has a setter.
 */
package com.melbedor.monitor.domain;

/**
 * ================================================
 * <p>
 * 订单状态列表
 * <p>
 */

public class OrderStatusNumberBean extends BaseDataBean {

    /**
     * daiZhiXingShow : 10
     * daiFuKuanShow : 2
     * zhiXingZhongShow : 12
     * daiJieSuanShow : 2
     */

    private String daiZhiXingShow;
    private String daiFuKuanShow;
    private String zhiXingZhongShow;
    private String daiJieSuanShow;

    public String getDaiFuKuanShow() {
        return daiFuKuanShow;
    }

    public String getDaiJieSuanShow() {
        return daiJieSuanShow;
    }

    public String getDaiZhiXingShow() {
        return daiZhiXingShow;
    }

    public String getZhiXingZhongShow() {
        return zhiXingZhongShow;
    }
}
