/*
 * One page of company accounts, where totalCount is the server's count of all accounts and can
 * exceed the size of companyList.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/** One page of the user's company accounts. */
public class CompanyListBean extends BaseDataBean {
    private int totalCount;
    private List<CompanyBean> companyList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<CompanyBean> getCompanyList() {
        return companyList;
    }
}
