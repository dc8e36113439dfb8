/*
 * Carries a list of trade summaries, each a nested bean of name, ids, date, type, cost and status.
 * The outer bean only wraps the list, and the nested bean holds one row. Getters return the stored
 * references as they are, so a caller that changes the returned ArrayList changes this bean's list
 * too.
 */
package com.melbedor.proxyer.domain;

import com.melbedor.monitor.domain.BaseDataBean;

import dc.android.common.bean.BaseBean;

import java.util.ArrayList;

public final class ProxyTransferListBean extends BaseDataBean {
    /**
     * Declared as ArrayList rather than List, so the setter needs that concrete type; it stays
     * null until set.
     */
    private ArrayList<ProxyTradeListBean> tradeList;

    public ArrayList<ProxyTradeListBean> getTradeList() {
        return tradeList;
    }

    public void setTradeList(ArrayList<ProxyTradeListBean> tradeList) {
        this.tradeList = tradeList;
    }

    /**
     * One trade row; its string fields are held as given, with no formatting or parsing done here.
     */
    public static final class ProxyTradeListBean extends BaseBean {
        private String tradeName;
        private String tradeId;
        private String tradeCostShow;
        private String tradeStatusShow;
        private String tradeTypeShow;
        private String tradeDateShow;
        private String tradeIdShow;
        /**
         * The only numeric field, 0 when never set; tradeTypeShow is a separate string and nothing
         * here keeps the two in step.
         */
        private int tradeType;

        public String getTradeName() {
            return tradeName;
        }

        public void setTradeName(String tradeName) {
            this.tradeName = tradeName;
        }

        public String getTradeId() {
            return tradeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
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

        public String getTradeTypeShow() {
            return tradeTypeShow;
        }

        public void setTradeTypeShow(String tradeTypeShow) {
            this.tradeTypeShow = tradeTypeShow;
        }

        public String getTradeDateShow() {
            return tradeDateShow;
        }

        public void setTradeDateShow(String tradeDateShow) {
            this.tradeDateShow = tradeDateShow;
        }

        public String getTradeIdShow() {
            return tradeIdShow;
        }

        public void setTradeIdShow(String tradeIdShow) {
            this.tradeIdShow = tradeIdShow;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }
    }
}
