package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean

/**
 * 代理商签约列表返回体
 *
 */

data class ProxyCustomerSignListBean(
    var customerList: List<CustomerListBean>?
) : BaseDataBean() {
    /**
     * One entry of customerList. That list is nullable, so callers handle null as well as empty;
     * each entry's own fields are declared non-null.
     */
    data class CustomerListBean(
        var accountInfo: String, //签约信息	string
        var submitTime: String, //提交时间	string
        var signTime: String, //签约时间	string
        var hasCanResubmit: Boolean, // 是否还能提交
        var customerId: String, //客户 id	string
        var statusShow: String, //签约状态显示	string
        var applyTime: String, //申请时间	string
        var bindId: String, //绑定 id	string
        var customerName: String, //客户名	string
        var status: Int //	签约状态	int
    ) : BaseDataBean()
}
