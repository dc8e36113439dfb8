/*
 * Requests plan statistics from xadvert/agentThrowInfo and delivers the result through the given
 * callback.
 */
package com.melbedor.p2.stat

import com.melbedor.monitor.api.BaseApi
import com.melbedor.p2.domain.PlanStatBean
import com.cynetor.net.http.callback.SearchCallback

class PlanStatRepository : BaseApi() {

    fun loadPlanStat(cb: SearchCallback<PlanStatBean>) {
        // No parameters are sent.
        val params: MutableMap<String, Any> = linkedMapOf()
        getAsync(this, buildUrl("xadvert/agentThrowInfo"), params, cb)
    }
}
