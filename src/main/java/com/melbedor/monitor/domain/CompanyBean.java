/*
 * Read-only record of one company account: its id, display name and account id, with getters only
 * and no setters.
 */
package com.melbedor.monitor.domain;

/** A company account the user can act for. */
public class CompanyBean extends BaseDataBean {
    private String companyId;
    private String companyName;
    private String accountId;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAccountId() {
        return accountId;
    }
}
