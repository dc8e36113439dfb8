/*
 * Holds the orders available for an invoice application together with a tip text. Each ApplyBean
 * pairs an order id and name with its placement period and its cost, kept both as a long and as
 * display text.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/**
 * 申请开票内容
 *
 */
public class InvoicingApplyBean extends BaseDataBean {
    private List<ApplyBean> applyList;
    private String applyTip;

    public List<ApplyBean> getApplyList() {
        return applyList;
    }

    public String getApplyTip() {
        return applyTip;
    }

    public static class ApplyBean extends BaseDataBean {
        /**
         * Numeric cost, kept apart from the preformatted orderCostShow text; nothing in this class
         * keeps the two in agreement.
         */
        private long orderCost;
        private String orderCostShow;
        private String orderId;
        private String orderName;
        private String throwPeriod;

        public long getOrderCost() {
            return orderCost;
        }

        public String getOrderCostShow() {
            return orderCostShow;
        }

        /**
         * 获取订单id
         *
         * @return 订单id
         */
        public String getOrderId() {
            return orderId;
        }

        /**
         * 获取订单名称
         *
         * @return 订单名称
         */
        public String getOrderName() {
            return orderName;
        }

        /**
         * 获取投放周期
         *
         * @return 投放周期
         */
        public String getThrowPeriod() {
            return throwPeriod;
        }
    }
}
