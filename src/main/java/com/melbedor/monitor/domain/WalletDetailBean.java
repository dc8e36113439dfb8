/*
 * Holds four display strings, a plain value and a frozen value for balance and for jyCoin; they
 * are stored as received, so no arithmetic or formatting happens here.
 */
package com.melbedor.monitor.domain;

/**
 * Extends BaseDataBean, like UserPublisherDetailBean; its fields stay null until their setters
 * run.
 */
public class WalletDetailBean extends BaseDataBean {
    private String balanceFrozenShow;
    private String balanceShow;
    private String jyCoinFrozenShow;
    private String jyCoinShow;

    public String getBalanceFrozenShow() {
        return balanceFrozenShow;
    }

    public String getBalanceShow() {
        return balanceShow;
    }

    public String getJyCoinFrozenShow() {
        return jyCoinFrozenShow;
    }

    public String getJyCoinShow() {
        return jyCoinShow;
    }

    public void setBalanceFrozenShow(String balanceFrozenShow) {
        this.balanceFrozenShow = balanceFrozenShow;
    }

    public void setBalanceShow(String balanceShow) {
        this.balanceShow = balanceShow;
    }

    public void setJyCoinFrozenShow(String jyCoinFrozenShow) {
        this.jyCoinFrozenShow = jyCoinFrozenShow;
    }

    public void setJyCoinShow(String jyCoinShow) {
        this.jyCoinShow = jyCoinShow;
    }
}
