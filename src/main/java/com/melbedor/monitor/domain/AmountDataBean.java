/*
 * Wraps the server's list of selectable recharge amounts; the getter returns that list itself, not
 * a copy.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/** Recharge amounts to choose from. */
public class AmountDataBean extends BaseDataBean {
    private List<AmountListBean> amountList;

    public List<AmountListBean> getAmountList() {
        return amountList;
    }
}
