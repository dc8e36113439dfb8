/*
 * Read-only company profile reply: name, account type label, address, business, contact person,
 * phone and email.
 */
package com.melbedor.monitor.domain;

/** Company detail, version 1. */
public class CompanyDetailBean extends BaseDataBean {
    /**
     * None of these fields has a setter or constructor here, so they are filled only by reflective
     * deserialization of the reply and stay fixed afterwards.
     */
    private String companyName;
    private String accountTypeShow;
    private String companyAddress;
    private String businessName;
    private String contact;
    private String contactTel;
    private String email;

    public String getCompanyName() {
        return companyName;
    }

    public String getAccountTypeShow() {
        return accountTypeShow;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getContact() {
        return contact;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getEmail() {
        return email;
    }
}
