/*
 * Builds the query for cinemas near a location and sends it with BaseApi.getAsync, so results
 * arrive through the callback.
 */
package com.melbedor.proxyer.api

import com.melbedor.monitor.api.BaseApi
import com.melbedor.monitor.domain.CinemaAroundBean
import com.melbedor.monitor.domain.MapSearchBean
import com.cynetor.net.http.callback.SearchCallback

import java.util.LinkedHashMap

class CinemaApi : BaseApi() {
    /**
     * 周围影院
     */
    fun loadCinemasAround(bean: MapSearchBean?, cb: SearchCallback<CinemaAroundBean>) {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        // A null bean sends the request with no parameters.
        if (bean != null) {
            if (bean.cityId != null) {
                map["cityIdList"] = bean.cityId
            }
            // When a bean is given, distance is always sent: a negative value becomes an empty
            // string.
            map["distance"] = if (bean.distance >= 0) bean.distance else ""
            // Coordinates are sent only when strictly positive; zero or negative values leave the
            // key out.
            if (bean.lat > 0) {
                map["addressLat"] = bean.lat
            }
            if (bean.lng > 0) {
                map["addressLon"] = bean.lng
            }
        }
        getAsync(this, buildUrl("xadvert/agent/plans/cinemaList"), map, cb)
    }
}
