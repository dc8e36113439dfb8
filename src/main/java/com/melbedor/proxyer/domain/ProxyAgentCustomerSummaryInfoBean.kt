package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean

/**
 * 描述：代理商客户摘要信息
 */
data class ProxyAgentCustomerSummaryInfoBean(
    var accountInfo: String,//账号信息
    var lastOrderTime: String,//最近下单时间
    var zhiXingOrderNumShow: String,//执行中订单数
    var customerId: String,//客户id
    var statusShow: String,//账号状态
    var allOrderNumShow: String,//全部订单数
    var customerName: String, //客户名称
    var chargeCountShow: String//充值次数
) : BaseDataBean()
