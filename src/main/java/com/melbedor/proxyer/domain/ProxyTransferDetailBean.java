/*
 * Holds the detail of one trade: an image, an id, a name, cost and status text, and a list of
 * key/value attribute pairs. Every field is a plain get/set pair with no checks, so nulls are
 * stored and returned unchanged, and nothing here computes or parses the values.
 */
package com.melbedor.proxyer.domain;

import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ImageBean;

import dc.android.common.bean.BaseBean;

import java.util.List;

public final class ProxyTransferDetailBean extends BaseDataBean {
    private ImageBean tradeImg;
    private String tradeId;
    private String tradeName;
    private String tradeCostShow;
    private String tradeStatusShow;
    /**
     * Null until setAttributeList is called; the getter returns the same list reference it was
     * given, so changes made through it show up here.
     */
    private List<AttributeListBean> attributeList;

    public ImageBean getTradeImg() {
        return tradeImg;
    }

    public void setTradeImg(ImageBean tradeImg) {
        this.tradeImg = tradeImg;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getTradeCostShow() {
        return tradeCostShow;
    }

    public void setTradeCostShow(String tradeCostShow) {
        this.tradeCostShow = tradeCostShow;
    }

    public String getTradeStatusShow() {
        return tradeStatusShow;
    }

    public void setTradeStatusShow(String tradeStatusShow) {
        this.tradeStatusShow = tradeStatusShow;
    }

    public List<AttributeListBean> getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(List<AttributeListBean> attributeList) {
        this.attributeList = attributeList;
    }

    /**
     * One attribute row: a key name paired with its value name, both plain strings stored without
     * validation.
     */
    public static final class AttributeListBean extends BaseBean {
        private String keyName;
        private String valueName;

        public String getKeyName() {
            return keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        public String getValueName() {
            return valueName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }
    }
}
