/*
 * Result of one payment poll: the order id and its current status code, which the field note maps
 * to named stages such as 210 and 250.
 */
package com.melbedor.monitor.domain;

/**
 * ================================================
 * <p>
 * 支付轮训响应
 * <p>
 */

public class PollPayInfoBean extends BaseDataBean {

    /**
     * orderId : 1234
     * orderStatus : 250
     */

    private String orderId;
    private int orderStatus;    // 100、101、130为已提交，140回到草稿列表，210待支付，220支付中，230待执行，240执行中，250待结算，260待确认，300结算中，310已结算

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
