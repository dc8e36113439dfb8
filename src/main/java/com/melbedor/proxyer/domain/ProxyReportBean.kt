/*
 * Pairs a nullable list of order entries with a nullable hasMore flag.
 */
package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean

data class ProxyReportBean(
        var hasMore: Boolean?,
        var orderList: List<OrderListBean>?
) : BaseDataBean() {

    /**
     * All four fields are nullable strings.
     */
    data class OrderListBean(
            var throwType: String?,
            var throwDuration: String?,
            var orderId: String?,
            var orderName: String?
    ) : BaseDataBean()
}
