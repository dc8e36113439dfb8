/*
 * Gathers what an invoice detail screen shows: status, two lists of label/value rows (invoice
 * fields and receiving fields), express shipping info and a tip. Each part is its own nested bean
 * or KeyValueBean list, and any part not filled reads as null, so callers need to check before
 * use.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/**
 * 发票详情、发票状态
 */
public class InvoicingDetailBean extends BaseDataBean {
    private ExpressBean expressInfo;
    private List<KeyValueBean> invoiceAttributeList;
    private InvoiceStatusBean invoiceStatusInfo;
    private List<KeyValueBean> receiveAttributeList;
    private RemarkBean tipInfo;

    public ExpressBean getExpressInfo() {
        return expressInfo;
    }

    public List<KeyValueBean> getInvoiceAttributeList() {
        return invoiceAttributeList;
    }

    public InvoiceStatusBean getInvoiceStatusInfo() {
        return invoiceStatusInfo;
    }

    public List<KeyValueBean> getReceiveAttributeList() {
        return receiveAttributeList;
    }

    public RemarkBean getTipInfo() {
        return tipInfo;
    }

    public static class RemarkBean extends BaseDataBean {
        private String tipMsg;

        public String getTipMsg() {
            return tipMsg;
        }
    }

    /**
     * Express company name and express id, both kept as plain strings.
     */
    public static class ExpressBean extends BaseDataBean {
        private String company;
        private String expressId;

        public String getCompany() {
            return company;
        }

        public String getExpressId() {
            return expressId;
        }
    }

    public static class InvoiceStatusBean extends BaseDataBean {
        private String invoiceInfoTip;
        /**
         * Status is carried twice, as a raw int code here and as display text in
         * invoiceStatusShow; this class does not interpret the code.
         */
        private int invoiceStatus;
        private String invoiceStatusShow;

        public String getInvoiceInfoTip() {
            return invoiceInfoTip;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public String getInvoiceStatusShow() {
            return invoiceStatusShow;
        }
    }
}
