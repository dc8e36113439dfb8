/*
 * Detail of a single transfer for display: amount, status and counterparty name as display
 * strings, the counterparty image, and a list of key/value rows. Every field has a plain getter
 * and setter, with no checks on null or format.
 */
package com.melbedor.monitor.domain;

import dc.android.common.bean.BaseBean;

import java.util.List;

/** 转账详情 */
public class TransferDetailBean extends BaseDataBean {

    /**
     * Ordered rows of label/value pairs; the getter and setter pass this same list reference, so
     * changes a caller makes to the list show up here.
     */
    private List<AttributeListBean> attributeList;
    /** 交易金额 */
    private String tradeCostShow;
    /** 交易ID */
    private String tradeId;
    /** 交易者的企业信息  */
    private ImageBean tradeImg;
    /** 交易者 企业名称*/
    private String tradeName;
    /** 交易状态 */
    private String tradeStatusShow;

    public List<AttributeListBean> getAttributeList() {
        return attributeList;
    }

    public String getTradeCostShow() {
        return tradeCostShow;
    }

    public String getTradeId() {
        return tradeId;
    }

    public ImageBean getTradeImg() {
        return tradeImg;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getTradeStatusShow() {
        return tradeStatusShow;
    }

    /**
     * Stores the reference as given, including null; no copy is made.
     */
    public void setAttributeList(List<AttributeListBean> attributeList) {
        this.attributeList = attributeList;
    }

    public void setTradeCostShow(String tradeCostShow) {
        this.tradeCostShow = tradeCostShow;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public void setTradeImg(ImageBean tradeImg) {
        this.tradeImg = tradeImg;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public void setTradeStatusShow(String tradeStatusShow) {
        this.tradeStatusShow = tradeStatusShow;
    }

    /** 转账信息列表 */
    public static class AttributeListBean extends BaseBean {
        /** 转账的 key */
        private String keyName;
        /** 转账的 value */
        private String valueName;

        /**
         * Each row holds only a key and a value string; either is null if it was never set.
         */
        public String getKeyName() {
            return keyName;
        }

        public String getValueName() {
            return valueName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }
    }
}
