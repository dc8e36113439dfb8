/*
 * Holds one page of plan report orders, the result type of both ReportApi.queryPlanReports and
 * queryCustomerPlanReports. Each OrderListBean row gives the company logo and name, order id and
 * name, and throw duration and type. ReportApi's per-order queries take an orderId string of the
 * same name.
 */
package com.melbedor.monitor.report.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;

import java.util.List;

public class ReportListBean extends BaseDataBean {

    /**
     * Stored exactly as set; nothing here compares it with the list.
     */
    private boolean hasMore;
    private List<OrderListBean> orderList;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public static class OrderListBean extends BaseBean {

        /**
         * The logo is an ImageBean object, not a URL string.
         */
        private ImageBean companyLogo;
        private String companyName;
        private String orderId;
        private String orderName;
        /**
         * Duration and type are plain strings with no parsing or validation here.
         */
        private String throwDuration;
        private String throwType;

        public ImageBean getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(ImageBean companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getThrowDuration() {
            return throwDuration;
        }

        public void setThrowDuration(String throwDuration) {
            this.throwDuration = throwDuration;
        }

        public String getThrowType() {
            return throwType;
        }
    }
}
