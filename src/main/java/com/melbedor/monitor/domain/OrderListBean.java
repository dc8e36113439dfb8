/*
 * One page of orders: the OrderBean rows and a hasMore flag telling the caller whether another
 * page follows. hasMore is false until assigned, so a page whose flag is never set reads as the
 * last.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/**
 * ================================================
 * <p>
 * 订单列表bean
 * <p>
 */

public class OrderListBean extends BaseDataBean {

    /**
     * orderList : [{"orderId":"123456","orderName":"示例传媒有限公司","orderCost":"2500","orderStatus":100,"orderStatusShow":"待派单","hasCanCancel":false,"hasCanPay":false,"hasLookReport":true,"hasCanRelateAD":true,"throwPeriod":"18年9月24日至18年12月28日","companyLogo":{"key":"http://img.example/logo.png"},"payInfo":{"payType":1,"payTip":"需3分钟完成付款"}}]
     * hasMore : true
     */

    private boolean hasMore;
    private List<OrderBean> orderList;

    public List<OrderBean> getOrderList() {
        return orderList;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
