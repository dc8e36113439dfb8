package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean

/**
 * 代理订单数量
 * @property daiJieSuanShow String 待结算
 * @property daiZhiXingShow String 待执行
 * @property zhiXingZhongShow String 执行中
 * @property daiFuKuanShow String 待付款
 */
data class ProxyOrderMessageCountBean(
        var daiJieSuanShow: String,
        var daiZhiXingShow: String,
        var zhiXingZhongShow: String,
        var daiFuKuanShow: String
) : BaseDataBean()
