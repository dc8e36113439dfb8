/*
 * Wraps the customer and order endpoints. Each method puts its arguments into a map, leaves out
 * the nullable ones that are null, and hands the map to a BaseApi helper. Reads use getAsync. The
 * add request uses postBodyAsync. Results and failures arrive only through the given
 * SearchCallback.
 */
package com.melbedor.proxyer.api

import com.melbedor.monitor.api.BaseApi
import com.melbedor.monitor.domain.EmptyBean
import com.melbedor.proxyer.domain.ProxyAgentCustomerSummaryInfoBean
import com.melbedor.proxyer.domain.ProxyCustomerDetailBean
import com.melbedor.proxyer.domain.ProxyCustomerOrderDetailBean
import com.melbedor.proxyer.domain.ProxyCustomerOrderListBean
import com.melbedor.proxyer.domain.ProxyCustomerSignListBean
import com.melbedor.proxyer.domain.ProxyQualifBean
import com.cynetor.net.http.callback.SearchCallback

import java.util.HashMap

/**
 * Parameter maps here are HashMaps, so key order is not kept, unlike the LinkedHashMap used in
 * some other API classes.
 */
class CustomerApi : BaseApi() {

    /**
     * 获取客户订单列表
     */
    fun loadCustomerPlans(
        pageIndex: Int, planStatus: Int,
        callbackProxyCustomerOrderList: SearchCallback<ProxyCustomerOrderListBean>
    ) {
        // Both paging and status values are always sent as integers.
        val map: MutableMap<String, Any?> = HashMap()
        map["pageIndex"] = pageIndex
        map["planStatus"] = planStatus

        getAsync(
            this,
            buildUrl("xadvert/agent/customer_plans_list"),
            map,
            callbackProxyCustomerOrderList
        )
    }




    /**
     * 获取资质
     */
    fun loadQualifTypes(cbLocalProxyQualif: SearchCallback<ProxyQualifBean>) {
        // Qualification types take no parameters; the map stays empty.
        val map: MutableMap<String, Any> = HashMap()
        getAsync(
            this,
            buildUrl("customer/agent_customers/qualification_types"),
            map,
            cbLocalProxyQualif
        )
    }


    /**
     * 获取信息
     */
    fun loadCustomerDetail(
        customerId: String,
        cbLocalProxyCustomerDetail: SearchCallback<ProxyCustomerDetailBean>
    ) {
        val map: MutableMap<String, Any> = HashMap()
        // The customer id is the only parameter for the detail lookup.
        map["customerId"] = customerId
        getAsync(
            this,
            buildUrl("customer/agent_customers/agent_customer_detail_info"),
            map,
            cbLocalProxyCustomerDetail
        )
    }


    /**
     * 获取客户列表
     */
    fun loadCustomerSignList(
        pageIndex: String, status: String, companyId: String?,
        cbLocalProxyCustomerSignList: SearchCallback<ProxyCustomerSignListBean>
    ) {
        val map: MutableMap<String, Any?> = HashMap()
        // pageIndex and status are passed as strings here, unlike the Int paging in
        // loadCustomerPlans.
        map["pageIndex"] = pageIndex
        map["status"] = status
        // A null companyId leaves the key out, so the list is not filtered by company.
        if (companyId != null) {
            map["companyId"] = companyId
        }
        getAsync(
            this,
            buildUrl("customer/agent_customers/list"),
            map,
            cbLocalProxyCustomerSignList
        )
    }

    /**
     * 添加
     */
    fun addCustomer(
        accountTel: String, accountEmail: String, accountName: String,
        companyName: String, companyShortName: String, provinceId: String?, cityId: String?,
        companyLicenceFiledID: String, detailAddress: String?,
        firstBusinessCode: String?, secondBusinessCode: String?, contactName: String,
        contactTel: String, companyEmail: String, companyQualif: String?,
        companyQualifCode: String,
        cbLocalProxyCustomerRquest: SearchCallback<EmptyBean>
    ) {

        // Required strings are always sent. Each nullable field is added only when non-null, so an
        // absent value sends no key rather than an empty one.
        val map: MutableMap<String, Any> = HashMap()
        map["accountTel"] = accountTel
        map["accountEmail"] = accountEmail
        map["accountName"] = accountName
        map["companyName"] = companyName
        map["companyShortName"] = companyShortName
        if (provinceId != null) {
            map["provinceId"] = provinceId
        }
        if (cityId != null) {
            map["cityId"] = cityId
        }
        map["companyLicenceFiledID"] = companyLicenceFiledID
        // A non-null address is sent twice, under detailAddress and companyAddressShow, with the
        // same value.
        if (detailAddress != null) {
            map["detailAddress"] = detailAddress
            map["companyAddressShow"] = detailAddress
        }
        if (firstBusinessCode != null) {
            map["firstBusinessCode"] = firstBusinessCode
        }
        if (secondBusinessCode != null) {
            map["secondBusinessCode"] = secondBusinessCode
        }
        map["contactName"] = contactName
        map["contactTel"] = contactTel
        map["companyEmail"] = companyEmail
        if (companyQualif != null) {
            map["companyQualif"] = companyQualif
        }
        map["companyQualifCode"] = companyQualifCode
        // Unlike the reads in this class, the new customer goes as a request body through
        // postBodyAsync; the callback receives an EmptyBean on success.
        postBodyAsync(
            this,
            buildUrl("customer/agent_customers/add"),
            map,
            cbLocalProxyCustomerRquest
        )
    }

    /**
     * 客户信息统计
     */
    fun loadCustomerSummary(
        customerId: String,
        cbLocalProxyAgentCustomerSummaryInfo: SearchCallback<ProxyAgentCustomerSummaryInfoBean>
    ) {
        val map: MutableMap<String, Any> = HashMap()
        // The summary lookup sends only the customer id.
        map["customerId"] = customerId
        getAsync(
            this,
            buildUrl("customer/agent_customers/agent_customer_summary_info"),
            map,
            cbLocalProxyAgentCustomerSummaryInfo
        )
    }

    /**
     * 客户订单信息
     */
    fun loadCustomerOrderDetail(orderId: String?,
                                cbLocalProxyCustomerOrderDetail: SearchCallback<ProxyCustomerOrderDetailBean>) {
        val map: MutableMap<String, Any> = HashMap()
        // A null orderId is sent as an empty string, so the orderId key is always present.
        map["orderId"] = orderId ?: ""
        getAsync(this, buildUrl("xadvert/agent/customer_plan_details"), map, cbLocalProxyCustomerOrderDetail)
    }
}
