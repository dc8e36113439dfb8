/*
 * Carries three plan ad counts as display strings, typed as BaseDataBean.
 */
package com.melbedor.p2.domain

import com.melbedor.monitor.domain.BaseDataBean

data class PlanStatBean(
        val todayAdCountShow: String,
        val shangKanAdCountShow: String,
        val xiaKanAdCountShow: String
) : BaseDataBean()
