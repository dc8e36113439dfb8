/*
 * Represents one order status choice with a code, a label, a selected flag and a tracking id
 * string. Unlike most beans here every field has a setter, so an instance built with either
 * constructor can be changed in place, such as toggling selection.
 */
package com.melbedor.monitor.domain;

import dc.android.common.bean.BaseBean;

/**
 * ================================================
 * <p>
 * 订单状态实体
 * <p>
 */

public class OrderStatusBean extends BaseBean {
    private int status;
    private String statusName;
    private String talkingDataId;
    private boolean isSelect;

    public OrderStatusBean() {

    }

    /**
     * Parameters run status, name, select flag, then tracking id; both strings share a type, so
     * passing them swapped still compiles.
     */
    public OrderStatusBean(int status, String statusName, boolean isSelect, String talkingDataId) {
        this.status = status;
        this.statusName = statusName;
        this.isSelect = isSelect;
        this.talkingDataId = talkingDataId;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTalkingDataId() {
        return talkingDataId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(int orderStatus) {
        this.status = orderStatus;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTalkingDataId(String talkingDataId) {
        this.talkingDataId = talkingDataId;
    }
}
