/*
 * Issues an asynchronous GET for the wallet accounts endpoint with an empty parameter map, handing
 * the result to the caller's callback.
 */
package com.melbedor.monitor.api

import com.melbedor.monitor.domain.WalletDetailBean
import com.cynetor.net.http.callback.SearchCallback

class WalletAccountRequest : BaseApi() {

    /**
     * 查询钱包账户信息
     */
    fun requestAccounts(cb: SearchCallback<WalletDetailBean>) {
        val map = HashMap<String, Any>(1)
        getAsync(this, buildUrl("taos/wallet/accounts"), map, cb)
    }
}
