/*
 * Builds the stock-advert cinema query from a request bean and fetches the list of ad time points.
 * Both go through BaseApi.getAsync, and LinkedHashMap keeps the parameters in insertion order.
 */
package com.melbedor.proxyer.api

import com.melbedor.common.util.DateUtils
import com.melbedor.monitor.api.BaseApi
import com.melbedor.proxyer.domain.StockAdListBean
import com.melbedor.proxyer.domain.StockAdListRequestBean
import com.melbedor.proxyer.domain.StockAdTimePointBean
import com.cynetor.net.http.callback.SearchCallback

import java.util.LinkedHashMap

class StockAdApi : BaseApi() {

    /**
     * 查询影院列表
     */
    fun loadStockAdList(bean: StockAdListRequestBean?, cb: SearchCallback<StockAdListBean>) {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        // A null bean sends the query with no parameters.
        if (bean != null) {
            if (bean.movieId != null) {
                map["movieId"] = bean.movieId
            }
            // Start and end times are sent only when positive; each is formatted by
            // DateUtils.format before it becomes beginDate or endDate.
            if (bean.periodStartTime > 0) {
                map["beginDate"] = DateUtils.format(bean.periodStartTime, null)
            }
            if (bean.periodEndTime > 0) {
                map["endDate"] = DateUtils.format(bean.periodEndTime, null)
            }
            // movieId and timePoint are each omitted when null.
            if (bean.timePoint != null) {
                map["adPosition"] = bean.timePoint
            }
            // adDuration and selectType are always sent whenever a bean is given, whatever their
            // values.
            map["adDuration"] = bean.times
            map["selectType"] = bean.filterAccord
        }
        getAsync(this, buildUrl("xadvert/stockQueryCinemaList"), map, cb)
    }

    fun loadAdTimePoints(cb: SearchCallback<StockAdTimePointBean>) {
        // The time-point list takes no parameters.
        val map: MutableMap<String, Any?> = LinkedHashMap()
        getAsync(this, buildUrl("xadvert/throwAdPositionInfo"), map, cb)
    }


}
