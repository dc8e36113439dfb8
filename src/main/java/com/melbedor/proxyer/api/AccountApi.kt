/*
 * Sends account requests through the BaseApi helpers. One method posts a changed name or email as
 * a single-key body, and the other fetches the current user's details.
 */
package com.melbedor.proxyer.api

import com.melbedor.monitor.api.BaseApi
import com.melbedor.monitor.domain.EmptyBean
import com.melbedor.proxyer.domain.ProxyerUserInfoBean
import com.cynetor.net.http.callback.SearchCallback

import java.util.LinkedHashMap

class AccountApi : BaseApi() {
    /**
     * 更新基本信息
     */
    fun updateAccountField(type: Int, value: String, cb: SearchCallback<EmptyBean>) {

        val key: String
        val path: String
        // Only type 2 selects the email field. Any other value, for example 0 or 1, posts
        // {accountName: value} to the name path.
        if (type != 2) {
            key = "accountName"
            path = "customer/tao_accounts/account_name"
        } else {
            key = "email"
            path = "customer/tao_accounts/account_email"
        }

        val map: MutableMap<String, Any?> = LinkedHashMap()
        map[key] = value

        postBodyAsync(this, buildUrl(path), map, cb)
    }


    fun loadUserInfo(cb: SearchCallback<ProxyerUserInfoBean>) {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        // No parameters are sent; the map stays empty.
        getAsync(this, buildUrl("customer/tao_accounts/curr_detail"), map, cb)
    }
}
