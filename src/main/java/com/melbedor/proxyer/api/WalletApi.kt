/*
 * Wraps the wallet, recharge and company endpoints. Most methods fill a parameter map and call
 * BaseApi.getAsync, so results reach the given SearchCallback. submitRecharge instead posts a form
 * through the ApiService proxy and enqueues it with an ApiCallback that wraps the SearchCallback.
 * Nullable ids are left out of the map when null.
 */
package com.melbedor.proxyer.api

import com.melbedor.monitor.api.BaseApi
import com.melbedor.monitor.api.callback.ApiCallback
import com.melbedor.monitor.domain.BaseDataBean
import com.melbedor.monitor.service.ApiService
import com.melbedor.proxyer.domain.ProxyCompanyInfoBean
import com.melbedor.proxyer.domain.ProxyRechargeHistoryBean
import com.melbedor.proxyer.domain.ProxyRechargeListBean
import com.melbedor.proxyer.domain.ProxyTransferDetailBean
import com.melbedor.proxyer.domain.ProxyTransferListBean
import com.cynetor.net.http.callback.SearchCallback

import java.math.BigDecimal
import java.util.HashMap

class WalletApi : BaseApi() {
    /**
     * 钱包交易订单分页
     */
    fun loadWalletBills(
        pageIndex: Int,
        callback: SearchCallback<ProxyTransferListBean>?
    ) {
        // The callback is nullable and is passed to getAsync as it is.
        val map: MutableMap<String, Any?> = HashMap()
        map["pageIndex"] = pageIndex
        getAsync(
            this,
            buildUrl("taos/wallet/bills/list"),
            map,
            callback
        )
    }


    /**
     * 充值列表
     */
    fun loadRechargeList(
        pageIndex: Int,
        status: String,
        companyId: String?,
        cbLocalProxyRechargeList: SearchCallback<ProxyRechargeListBean>
    ) {
        // pageIndex and status are always sent.
        val map: MutableMap<String, Any?> = HashMap()
        map["pageIndex"] = pageIndex
        map["status"] = status
        // A null companyId leaves the key out, so the list is not limited to one company.
        if (companyId != null) {
            map["companyId"] = companyId
        }
        getAsync(
            this,
            buildUrl("customer/agent_customers/recharge_list"),
            map,
            cbLocalProxyRechargeList
        )
    }

    /**
     * 公司充值提交
     */
    fun submitRecharge(
        customerId: Int, jyCoinAmount: BigDecimal,
        voucherFileId: String, cbLocalProxyRecharge: SearchCallback<BaseDataBean>
    ) {
        val map: MutableMap<String, Any?> = HashMap()
        map["customerId"] = customerId
        // BigDecimal.toLong drops any fractional part, so 12.9 is sent as 12. A value beyond the
        // Long range keeps only its low 64 bits.
        map["jyCoinAmount"] = jyCoinAmount.toLong()
        map["voucherFileId"] = voucherFileId
        // This request skips the BaseApi helpers. It builds a form POST from ApiService and
        // enqueues it, and the ApiCallback passes the result on to cbLocalProxyRecharge.
        getService(ApiService::class.java).postForm(
            buildUrl("taos/wallet/recharge/companies"),
            map
        )
            .enqueue(ApiCallback(cbLocalProxyRecharge))
    }



    /**
     * 账单详情
     */
    fun loadTransferDetail(
        tradeId: String,
        callback: SearchCallback<ProxyTransferDetailBean>?
    ) {
        val map: MutableMap<String, Any> = HashMap()
        // The trade id is the only parameter, and the callback may be null.
        map["tradeId"] = tradeId
        getAsync(
            this,
            buildUrl("taos/wallet/bills/details"),
            map,
            callback
        )
    }

    /**
     * 代理商充值列表
     */
    fun loadRechargeHistory(
        pageIndex: Int,
        cbLocalProxyRechargeHistory: SearchCallback<ProxyRechargeHistoryBean>
    ) {
        val map: MutableMap<String, Any> = HashMap()
        // Only the page index is sent for the agent's own recharge history.
        map["pageIndex"] = pageIndex
        getAsync(
            this,
            buildUrl("taos/wallet/recharge/company/list"),
            map,
            cbLocalProxyRechargeHistory
        )
    }


    /**
     * 公司信息
     */
    fun loadCompanyInfo(
        companyId: String,
        cbLocalProxyCompanyInfo: SearchCallback<ProxyCompanyInfoBean>
    ) {
        val map: MutableMap<String, Any?> = HashMap()
        // companyId is non-null here, so the key is always present.
        map["companyId"] = companyId

        getAsync(
            this,
            buildUrl("customer/companies/company"),
            map,
            cbLocalProxyCompanyInfo
        )
    }
}
