/*
 * Holds the data shown when confirming an order for payment: a list of title/content fee lines,
 * plus the payable amount and the payment deadline.
 */
package com.melbedor.monitor.domain;

import java.util.List;

/**
 * 确认订单数据
 *
 */
public class ConfirmOrderPayBean extends BaseDataBean {
    private List<ExpenseDetailListBean> expenseDetailList;
    /**
     * Amount and deadline arrive as ready-made display strings, so this class does no number or
     * date formatting.
     */
    private String payAmountShow;
    private String payEndTimeShow;

    public List<ExpenseDetailListBean> getExpenseDetailList() {
        return expenseDetailList;
    }

    public String getPayAmountShow() {
        return payAmountShow;
    }

    public String getPayEndTimeShow() {
        return payEndTimeShow;
    }

    // 费用明细
    public static class ExpenseDetailListBean extends dc.android.common.bean.BaseBean {
        /**
         * Each fee line is just two display strings; no amount is parsed out of them.
         */
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
