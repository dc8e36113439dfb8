/*
 * Describes one row of an order list: the id, name and cost text, a numeric status with its
 * display text, a resource type code, the company logo, a throw period, four permission flags and
 * nested pay details. All fields are private with getters only, and no method here writes them.
 * orderStatusShow sits beside the numeric orderStatus, as in the sample pair 100 and 已提交, so the
 * label comes ready-made.
 */
package com.melbedor.monitor.domain;

import dc.android.common.bean.BaseBean;

/**
 * ================================================
 * <p>
 * 订单列表Bean
 * <p>
 */

public class OrderBean extends BaseBean {


    /**
     * orderId : 10917281
     * orderName : 示例传媒有限公司
     * orderCost : 2500
     * orderStatus : 100
     * orderStatusShow : 已提交
     * companyLogo : {"key":"11","width":100,"height":100}
     * resourceType : 20
     * throwPeriod : 18年9月24日至18年12月28日
     * hasCanCancel : true
     * hasCanPay : true
     * hasLookReport : true
     * hasCanRelateAD : true
     * throwType : 单提/复提
     */

    private String orderId;
    private String orderName;
    /**
     * A string such as 2500, not a number, so it must be parsed before any arithmetic.
     */
    private String orderCost;
    private int orderStatus;
    private String orderStatusShow;
    private ImageBean companyLogo;
    private int resourceType;
    private String throwPeriod;
    /**
     * The four has* flags are independent booleans, each false until assigned.
     */
    private boolean hasCanCancel;
    private boolean hasCanPay;
    private boolean hasLookReport;
    private boolean hasCanRelateAD;
    private String throwType;

    /**
     * The same PayInfoBean type also appears inside OrderDetailBean's status section.
     */
    private PayInfoBean payInfo;

    public ImageBean getCompanyLogo() {
        return companyLogo;
    }

    public String getOrderCost() {
        return orderCost;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderName() {
        return orderName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusShow() {
        return orderStatusShow;
    }

    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getThrowPeriod() {
        return throwPeriod;
    }

    public String getThrowType() {
        return throwType;
    }

    public boolean isHasCanCancel() {
        return hasCanCancel;
    }

    public boolean isHasCanPay() {
        return hasCanPay;
    }

    public boolean isHasCanRelateAD() {
        return hasCanRelateAD;
    }

    public boolean isHasLookReport() {
        return hasLookReport;
    }
}
