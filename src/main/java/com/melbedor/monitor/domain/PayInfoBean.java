/*
 * Pairs a numeric payType with a ready-made payTip text; per the field note, 1 and 2 select
 * different tip wording.
 */
package com.melbedor.monitor.domain;

import dc.android.common.bean.BaseBean;

public class PayInfoBean extends BaseBean {

    /**
     * payType : 1
     * payTip : 需3分钟完成付款
     */

    private int payType; // 1表示"所属订单倒计时，剩余XXX自动取消"，2表示"XXX内完成汇款请及时核对到账情况"
    private String payTip;

    public String getPayTip() {
        return payTip;
    }

    public int getPayType() {
        return payType;
    }
}
