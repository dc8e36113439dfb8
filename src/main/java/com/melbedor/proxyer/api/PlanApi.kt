/*
 * Queries plan data for the agent through BaseApi.getAsync. One method fetches order message
 * counts with no parameters, and the other lists the cinemas of an order.
 */
package com.melbedor.proxyer.api

import com.melbedor.monitor.api.BaseApi
import com.melbedor.proxyer.domain.ProxyOrderMessageCountBean
import com.melbedor.proxyer.domain.StockAdListBean
import com.cynetor.net.http.callback.SearchCallback

import java.util.HashMap
import java.util.LinkedHashMap

class PlanApi : BaseApi() {
    fun loadOrderMessageCount(
        cbLocalProxyOrderMessageCount: SearchCallback<ProxyOrderMessageCountBean>
    ) {
        // The counts endpoint takes no parameters, so the map stays empty.
        val map: MutableMap<String, Any?> = HashMap()
        getAsync(
            this,
            buildUrl("xadvert/agent/customer_plan_counts"),
            map,
            cbLocalProxyOrderMessageCount
        )
    }

    fun loadStockCinemas(orderId: String?, status: Int,
                         cb: SearchCallback<StockAdListBean>) {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        // A null orderId sends the cinema list request with no parameters; otherwise orderId is
        // the only key.
        if (orderId != null) {
            map["orderId"] = orderId
        }
        getAsync(this, buildUrl("xadvert/agent/plans/cinema_list"), map, cb)
    }
}
