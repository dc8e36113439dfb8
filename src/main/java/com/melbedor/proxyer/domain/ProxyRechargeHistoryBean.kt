package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean

/**
 * 代理商充值记录
 * @property hasMore String
 * @property tradeList MutableList<TradeList>?
 */
data class ProxyRechargeHistoryBean(
        var hasMore: String,
        var tradeList: MutableList<TradeList>?
) : BaseDataBean() {
    /**
     *
     * @property customerName String
     * @property tradeCostShow String
     * @property tradeIdShow String
     * @property tradeDateShow String
     * @property tradeStatusShow String
     * @property tradeId String
     */
    data class TradeList(
            var customerName: String,
            var tradeCostShow: String,
            var tradeIdShow: String,
            var tradeDateShow: String,
            var tradeStatusShow: String,
            var tradeId: String
    ) : BaseDataBean()
}
