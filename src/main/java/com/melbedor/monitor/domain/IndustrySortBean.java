/*
 * Second-level business entry inside CompanyIndustryBean's list, holding only an id and a name.
 */
package com.melbedor.monitor.domain;

public class IndustrySortBean extends dc.android.common.bean.BaseBean {
    private String secondBusinessId;
    private String secondBusinessName;

    public String getSecondBusinessId() {
        return secondBusinessId;
    }

    public String getSecondBusinessName() {
        return secondBusinessName;
    }
}
