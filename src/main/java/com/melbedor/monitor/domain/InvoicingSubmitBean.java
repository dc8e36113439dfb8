/*
 * Collects the form values for submitting an invoice request: invoice type and title type, title,
 * tax number, registered address and phone, bank name and account, the chosen content, the
 * receiver's name, phone, region ids and address detail, the orders and a tip. Every field is a
 * String with a plain getter and setter, so a caller fills it field by field; nothing here
 * validates, trims or checks that required fields are present.
 */
package com.melbedor.monitor.domain;

/**
 * 发票提交内容
 */
public class InvoicingSubmitBean extends dc.android.common.bean.BaseBean {
    /**
     * The bank account number is a String, so leading zeros and its full length are kept exactly
     * as entered.
     */
    private String bankAccountNum;
    private String bankName;
    /**
     * Province, city and district ids are set independently; setting one does not reset or check
     * the others.
     */
    private String expressCityId;
    private String expressDetail;
    private String expressDistrictId;
    private String expressName;
    private String expressPhone;
    private String expressProvinceId;
    private String invoiceContentId;
    private String invoicePhone;
    private String invoiceRegAddress;
    private String invoiceTaxNum;
    private String invoiceTitle;
    /**
     * Type and title type are id strings, not enums, so any value is accepted.
     */
    private String invoiceTitleTypeId;
    private String invoiceTypeId;
    /**
     * A single String despite the List in its name; combining several order ids into it is up to
     * the caller.
     */
    private String orderIdList;
    private String tip;

    public String getBankAccountNum() {
        return bankAccountNum;
    }

    public String getBankName() {
        return bankName;
    }

    public String getExpressCityId() {
        return expressCityId;
    }

    public String getExpressDetail() {
        return expressDetail;
    }

    public String getExpressDistrictId() {
        return expressDistrictId;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressPhone() {
        return expressPhone;
    }

    public String getExpressProvinceId() {
        return expressProvinceId;
    }

    public String getInvoiceContentId() {
        return invoiceContentId;
    }

    public String getInvoicePhone() {
        return invoicePhone;
    }

    public String getInvoiceRegAddress() {
        return invoiceRegAddress;
    }

    public String getInvoiceTaxNum() {
        return invoiceTaxNum;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceTitleTypeId() {
        return invoiceTitleTypeId;
    }

    public String getInvoiceTypeId() {
        return invoiceTypeId;
    }

    public String getOrderIdList() {
        return orderIdList;
    }

    public String getTip() {
        return tip;
    }

    /**
     * Stores the value as given; null or empty strings pass through unchanged, as in every setter
     * of this class.
     */
    public void setBankAccountNum(String bankAccountNum) {
        this.bankAccountNum = bankAccountNum;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setExpressCityId(String expressCityId) {
        this.expressCityId = expressCityId;
    }

    public void setExpressDetail(String expressDetail) {
        this.expressDetail = expressDetail;
    }

    public void setExpressDistrictId(String expressDistrictId) {
        this.expressDistrictId = expressDistrictId;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressPhone(String expressPhone) {
        this.expressPhone = expressPhone;
    }

    public void setExpressProvinceId(String expressProvinceId) {
        this.expressProvinceId = expressProvinceId;
    }

    public void setInvoiceContentId(String invoiceContentId) {
        this.invoiceContentId = invoiceContentId;
    }

    public void setInvoicePhone(String invoicePhone) {
        this.invoicePhone = invoicePhone;
    }

    public void setInvoiceRegAddress(String invoiceRegAddress) {
        this.invoiceRegAddress = invoiceRegAddress;
    }

    public void setInvoiceTaxNum(String invoiceTaxNum) {
        this.invoiceTaxNum = invoiceTaxNum;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceTitleTypeId(String invoiceTitleTypeId) {
        this.invoiceTitleTypeId = invoiceTitleTypeId;
    }

    public void setInvoiceTypeId(String invoiceTypeId) {
        this.invoiceTypeId = invoiceTypeId;
    }

    public void setOrderIdList(String orderIdList) {
        this.orderIdList = orderIdList;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
