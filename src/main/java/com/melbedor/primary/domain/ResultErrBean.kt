/*
 * Pairs a failure code with its optional message for error observers.
 */
package com.melbedor.primary.domain

import dc.android.common.bean.BaseBean

data class ResultErrBean(val code: Int, val msg: String?) : BaseBean()
