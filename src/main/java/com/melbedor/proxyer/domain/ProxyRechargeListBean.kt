/*
 * Holds a mutable, replaceable list of customer entries; the holder and each entry both extend
 * BaseDataBean.
 */
package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean

data class ProxyRechargeListBean(
        var customerList: MutableList<CustomerList>
): BaseDataBean(){
    /**
     * Every field is non-nullable, so each entry needs all ten values.
     */
    data class CustomerList(
            var accountInfo: String,
            var submitTime: String,
            var signTime: String,
            var hasCanResubmit: Boolean,
            var customerId: String,
            var statusShow: String,
            var applyTime: String,
            var bindId: String,
            var customerName: String,
            var status: Int
    ):BaseDataBean()
}
