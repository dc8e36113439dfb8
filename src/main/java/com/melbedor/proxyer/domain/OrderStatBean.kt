/*
 * Immutable holder for four nullable display strings; being a data class, it gets value-based
 * equals and copy.
 */
package com.melbedor.proxyer.domain

import com.melbedor.monitor.domain.BaseDataBean

data class OrderStatBean(
    val caoGaoShow: String?, val jieDanZhongShow: String?,
    val daiZhiXingShow: String?, val zhiXingZhongShow: String?
) : BaseDataBean()
