/*
 * List of trade records for a transaction history screen: one outer holder wraps a list of
 * entries, each carrying display strings plus a raw id and an int in/out type. The raw tradeId is
 * the one used for navigation, while tradeIdShow is the form shown in the UI, so the two ids are
 * kept apart. All members are plain getters and setters with no validation.
 */
package com.melbedor.monitor.domain;

import dc.android.common.bean.BaseBean;

import java.util.List;

/** 交易列表 */
public class TransferListBean extends BaseDataBean {
    /** 交易列表 */
    private List<TradeListBean> tradeList;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<TradeListBean> getTradeList() {
        return tradeList;
    }

    public void setTradeList(List<TradeListBean> tradeList) {
        this.tradeList = tradeList;
    }

    /** 交易记录 */
    public static class TradeListBean extends BaseBean {
        /** 交易金额 */
        private String tradeCostShow;
        /** 交易时间 */
        private String tradeDateShow;
        /** 交易ID ，跳转使用 */
        private String tradeId;
        /** 交易ID ，显示在UI上 */
        private String tradeIdShow;
        /** 交易对象 */
        private String tradeName;
        /** 交易状态 */
        private String tradeStatusShow;
        /** 入账/出账 */
        private int tradeType;
        /** 交易类型 */
        private String tradeTypeShow;

        /**
         * Amount already formatted for display as a string, so no arithmetic is done on it here.
         */
        public String getTradeCostShow() {
            return tradeCostShow;
        }

        public String getTradeDateShow() {
            return tradeDateShow;
        }

        public String getTradeId() {
            return tradeId;
        }

        public String getTradeIdShow() {
            return tradeIdShow;
        }

        public String getTradeName() {
            return tradeName;
        }

        public String getTradeStatusShow() {
            return tradeStatusShow;
        }

        /**
         * Int form of the in/out direction, while tradeTypeShow holds a separate text; the setters
         * do not keep the two in sync.
         */
        public int getTradeType() {
            return tradeType;
        }

        public String getTradeTypeShow() {
            return tradeTypeShow;
        }

        public void setTradeCostShow(String tradeCostShow) {
            this.tradeCostShow = tradeCostShow;
        }

        public void setTradeDateShow(String tradeDateShow) {
            this.tradeDateShow = tradeDateShow;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }

        public void setTradeIdShow(String tradeIdShow) {
            this.tradeIdShow = tradeIdShow;
        }

        public void setTradeName(String tradeName) {
            this.tradeName = tradeName;
        }

        public void setTradeStatusShow(String tradeStatusShow) {
            this.tradeStatusShow = tradeStatusShow;
        }

        /**
         * Accepts any int; no range of values is checked here.
         */
        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public void setTradeTypeShow(String tradeTypeShow) {
            this.tradeTypeShow = tradeTypeShow;
        }
    }
}
