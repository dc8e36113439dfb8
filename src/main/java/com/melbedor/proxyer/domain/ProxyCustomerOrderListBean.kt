/*
 * Response body for a proxy's customer execution orders: orderList holds the rows, and hasMore
 * flags whether more rows remain to fetch.
 */
package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean
import com.melbedor.monitor.domain.PayInfoBean
import com.cynetor.libs.pic.ImageUrlBean

/**
 * 我的客户的执行订单列表返回体
 *
 */
data class ProxyCustomerOrderListBean(
    var hasMore: Boolean,
    var orderList: List<OrderList>
) : BaseDataBean() {
    /**
     * One order row, with the numeric orderStatus alongside its display text orderStatusShow, plus
     * its payment details in PayInfoBean.
     */
    data class OrderList(
        var  orderStatusShow	: String,
        var orderId: String,        //    执行订单id	string
        var  orderStatus: Int,
        var companyLogo: ImageUrlBean, //   创企logo/用户头像
        var throwPeriod: String,
        var relateAdShow: String,      //关联广告显示信息	string
        var orderCost: String,       //订单执行内容花费	string
        var customerName: String,     //客户名称	string
        var orderName: String,      //订单名	string
        var payInfo: PayInfoBean
    ) : BaseDataBean()
}
