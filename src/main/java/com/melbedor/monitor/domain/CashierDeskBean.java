/*
 * Describes a checkout: the amount to pay as an int with its display text, and a list of payment
 * types. Each payment type has an ID, name, description, image and selection state. Only
 * selectState has a setter, so it is the one value this class's methods can change after the bean
 * is filled.
 */
package com.melbedor.monitor.domain;

import java.util.List;

import dc.android.common.bean.BaseBean;

/**
 * 收银台
 *
 */

public class CashierDeskBean extends BaseDataBean {
    private int payAmount;
    private String payAmountShow;
    private List<PayTypeListBean> payTypeList;

    public int getPayAmount() {
        return payAmount;
    }

    public String getPayAmountShow() {
        return payAmountShow;
    }

    public List<PayTypeListBean> getPayTypeList() {
        return payTypeList;
    }

    public static class PayTypeListBean extends BaseBean {
        private String payTypeDesc;
        private String payTypeId;
        private ImageBean payTypeImage;
        private String payTypeName;
        /**
         * An int rather than a boolean. Its default is 0, and this file gives no meaning to
         * particular values.
         */
        private int selectState;

        public String getPayTypeDesc() {
            return payTypeDesc;
        }

        public String getPayTypeId() {
            return payTypeId;
        }

        public ImageBean getPayTypeImage() {
            return payTypeImage;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public int getSelectState() {
            return selectState;
        }

        public void setSelectState(int selectState) {
            this.selectState = selectState;
        }
    }
}
