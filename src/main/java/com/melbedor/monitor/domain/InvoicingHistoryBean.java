/*
 * Holds a page of past invoices and a hasMore flag for fetching more; each InvoicingBean gives one
 * invoice's id, title, time, amount text and status.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/**
 * 开票历史记录
 *
 */
public class InvoicingHistoryBean extends BaseDataBean {
    private List<InvoicingBean> invoiceList;
    private boolean hasMore;

    public List<InvoicingBean> getInvoiceList() {
        return invoiceList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public static class InvoicingBean extends BaseDataBean {
        private String invoiceCostShow;
        private String invoiceId;
        /**
         * Unlike the int status in InvoicingDetailBean, this status is a String, and
         * invoiceStatusShow is the separate display text.
         */
        private String invoiceStatus;
        private String invoiceStatusShow;
        /**
         * Time is kept as a string, not a numeric timestamp.
         */
        private String invoiceTime;
        private String invoiceTitle;

        public String getInvoiceCostShow() {
            return invoiceCostShow;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        public String getInvoiceStatusShow() {
            return invoiceStatusShow;
        }

        public String getInvoiceTime() {
            return invoiceTime;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }
    }
}
