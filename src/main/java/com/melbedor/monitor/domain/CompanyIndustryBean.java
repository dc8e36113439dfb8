/*
 * Pairs a first-level business's id and name with its list of second-level IndustrySortBean
 * entries, each carrying its own id and name, so the two levels form a two-step tree.
 */
package com.melbedor.monitor.domain;

import java.util.List;

public class CompanyIndustryBean extends dc.android.common.bean.BaseBean {
    private String firstBusinessId;
    private String firstBusinessName;
    private List<IndustrySortBean> secondBusinessList;

    public String getFirstBusinessId() {
        return firstBusinessId;
    }

    public String getFirstBusinessName() {
        return firstBusinessName;
    }

    public List<IndustrySortBean> getSecondBusinessList() {
        return secondBusinessList;
    }
}
