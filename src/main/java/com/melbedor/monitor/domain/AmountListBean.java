/*
 * Carries one amount as a long, together with preformatted text for the amount and its unit, all
 * read through getters.
 */
package com.melbedor.monitor.domain;

public class AmountListBean extends BaseDataBean {
    private long amount;   //金额
    private String amountShow; //金额文案展示
    private String amountUnitShow; //单位展示

    public long getAmount() {
        return amount;
    }

    public String getAmountShow() {
        return amountShow;
    }

    public String getAmountUnitShow() {
        return amountUnitShow;
    }
}
