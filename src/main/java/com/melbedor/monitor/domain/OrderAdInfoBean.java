/*
 * Reports how far an order's ads are linked: the order id, a ready-made tip string and the count
 * of ads still unlinked.
 */
package com.melbedor.monitor.domain;

/**
 * ================================================
 * 订单关联广告信息
 * <p>
 */

public class OrderAdInfoBean extends BaseDataBean {
    /**
     * orderId : XXXXXXXX
     * tipShow : 已关联2/8条 请及时完成全部广告关联
     * unHandleAdCount : 6
     */

    private String orderId;
    private String tipShow;
    /**
     * An int, so it reads 0 until assigned; the sample tip says 2 of 8 are linked, matching the
     * count of 6 left.
     */
    private int unHandleAdCount;

    public String getOrderId() {
        return orderId;
    }

    public String getTipShow() {
        return tipShow;
    }

    public int getUnHandleAdCount() {
        return unHandleAdCount;
    }
}
