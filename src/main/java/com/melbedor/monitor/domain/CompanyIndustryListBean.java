/*
 * Wraps the top-level list of CompanyIndustryBean entries, which is the root of the two-level
 * business tree.
 */
package com.melbedor.monitor.domain;

import java.util.List;

public class CompanyIndustryListBean extends BaseDataBean {
    private List<CompanyIndustryBean> firstBusinessList;

    public List<CompanyIndustryBean> getFirstBusinessList() {
        return firstBusinessList;
    }
}
